package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the servers the app talks to (content APIs, prayer times, downloads): one small
 * HTTP server on 127.0.0.1. A GET for a path with a handler below goes to that handler; any other
 * path is answered from the data files under stubs/server/data (the path as it is, or with .json
 * added), else 404. Tests start it on a free port and point the app at {@link #baseUrl()} through
 * the system property {@value #URL_PROPERTY}.
 */
public final class LocalServer implements AutoCloseable {
    public static final String URL_PROPERTY = "app.server.url";

    private final HttpServer http;
    private final File data;

    private LocalServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Map.Entry<String, HttpHandler> e : handlers().entrySet()) {
            http.createContext(e.getKey(), e.getValue());
        }
        http.createContext("/", this::serveFile);
        http.start();
    }

    /** The APIs that compute their answers, each under its own path. */
    private static Map<String, HttpHandler> handlers() {
        Map<String, HttpHandler> map = new LinkedHashMap<>();
        ElifbaHandler.register(map);
        PrayerTimesHandler prayerTimes = new PrayerTimesHandler();
        map.put("/api/cities", prayerTimes);
        map.put("/api/calculation-methods", prayerTimes);
        map.put("/api/prayer-times", prayerTimes);
        map.put(FontPartsHandler.PATH, new FontPartsHandler());
        map.put("/tiles/", oneFile("tiles/tile.png", "image/png")); // every map tile z/x/y.png
        return map;
    }

    /** Answers every path under a handler's path with one data file, a placeholder for them all. */
    static HttpHandler oneFile(String name, String type) {
        File file = new File(System.getProperty("server.data", "stubs/server/data"), name);
        return exchange -> send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** Starts the server (port 0 picks a free one) and sets {@value #URL_PROPERTY} to it. */
    public static LocalServer start(int port) throws IOException {
        String dir = System.getProperty("server.data", "stubs/server/data");
        LocalServer server = new LocalServer(port, new File(dir));
        System.setProperty(URL_PROPERTY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public File dataDir() {
        return data;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(data, path);
        if (!file.isFile()) {
            file = new File(data, path + ".json");
        }
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes());
            return;
        }
        String type = file.getName().endsWith(".json") ? "application/json"
                : file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        http.stop(0);
        System.clearProperty(URL_PROPERTY);
    }

    /** Runs the server alone: {@code LocalServer PORT}. */
    public static void main(String[] args) throws IOException {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("serving " + server.baseUrl());
    }
}
