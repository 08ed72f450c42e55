/*
 * Stand-in for the app's server (config, lists, pages, files). A small HTTP server on this machine
 * that answers each request path with the file of the same path under a data folder
 * (stubs/data), or a folder's "index" file, and 404 where there is none. In JSON and HTML files,
 * ${BASE} stands for the server's own base URL, so the catalog's links point back at it. Its
 * port comes from the same setting that
 * the native-lib stand-in returns as the app's base URL: PIXEL_SERVER_URL, by default
 * http://127.0.0.1:8089/.
 */
package pixelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer {

    public static final String DEFAULT_URL = "http://127.0.0.1:8089/";

    private static HttpServer running;

    private StubServer() {
    }

    /** The base URL of the app's server, as the native-lib stand-in reads it. */
    public static String baseUrl() {
        String url = System.getenv("PIXEL_SERVER_URL");
        return url == null || url.isEmpty() ? DEFAULT_URL : url;
    }

    /** Starts the server on the configured port over the given data folder, once per process. */
    public static synchronized void start(Path dataDir) throws IOException {
        if (running != null) {
            return;
        }
        URI base = URI.create(baseUrl());
        HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        Path root = dataDir.toAbsolutePath().normalize();
        server.createContext("/", exchange -> serve(root, exchange));
        server.start();
        running = server;
    }

    /** Stops the server, so that requests to it fail until it is started again. */
    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (Files.isDirectory(file)) {
            file = file.resolve("index");
        }
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String type = contentType(file.getFileName().toString());
        if (type.contains("json") || type.contains("html")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return name.contains(".") ? "application/octet-stream" : "application/json; charset=utf-8";
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("Stand-in server on " + baseUrl());
    }
}
