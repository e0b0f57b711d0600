package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the Elifba content API: answers its four GETs from data/v1/<name>.json, with the
 * sound URLs ("{server}...") pointing at this server, which serves the sounds under data/elifba
 * (each letter's own sound, elifba/sounds/letters/NN.wav, is the one placeholder letter.wav).
 */
final class ElifbaHandler implements HttpHandler {
    private static final String[] PATHS = {"/v1/get_arabic_alphabet", "/v1/get_harakat_vowel_examples",
            "/v1/get_harakat_letters", "/v1/get_quizs"};

    static void register(Map<String, HttpHandler> map) {
        for (String path : PATHS) {
            map.put(path, new ElifbaHandler());
        }
        map.put("/elifba/sounds/letters/", LocalServer.oneFile("elifba/sounds/letter.wav", "audio/wav"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File file = new File(System.getProperty("server.data", "stubs/server/data"),
                exchange.getHttpContext().getPath() + ".json");
        String host = exchange.getRequestHeaders().getFirst("Host");
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{server}", "http://" + host + "/");
        LocalServer.send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }
}
