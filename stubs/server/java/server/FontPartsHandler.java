package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the Quran reader's QPC page-font storage: GET .../scripts/fonts/&lt;script&gt;-&lt;part&gt;.zip
 * (part 1 to 4 of the mushaf's 604 pages) answers a zip holding the first page font of that part,
 * qpc_page_NNN.TTF, made from the one font file data/quranrepo/scripts/fonts/qpc_page.ttf.
 */
final class FontPartsHandler implements HttpHandler {
    static final String PATH = "/quranrepo/scripts/fonts/";
    private static final Pattern NAME = Pattern.compile("[a-z0-9_]+-([1-4])\\.zip");
    private static final int PAGES_PER_PART = 604 / 4;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        Matcher m = NAME.matcher(name);
        File font = new File(System.getProperty("server.data", "stubs/server/data"), PATH + "qpc_page.ttf");
        if (!m.matches() || !font.isFile()) {
            LocalServer.send(exchange, 404, "text/plain", "not found".getBytes());
            return;
        }
        int page = (Integer.parseInt(m.group(1)) - 1) * PAGES_PER_PART + 1;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(String.format(Locale.ENGLISH, "qpc_page_%03d.TTF", page)));
            zip.write(Files.readAllBytes(font.toPath()));
            zip.closeEntry();
        }
        LocalServer.send(exchange, 200, "application/zip", bytes.toByteArray());
    }
}
