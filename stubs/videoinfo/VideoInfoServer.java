/*
 * Stand-in for the app's video-info server (the `apiBaseUrl` of Remote Config plus a platform's endpoint path).
 * A small HTTP server on this machine: a POST with the form field `url=<link>` to any path fetches the page at that
 * link and answers with the videos it finds there (video/source tags, og:video), the page title and a thumbnail, as
 * {"title": ..., "thumbnail": ..., "links": [...]}, links in page order. A GET serves the files under a folder, so that
 * tests and the start command can host the pages and videos they make; a HEAD answers with the GET's type and length.
 */
package videoinfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoInfoServer {
    private static final Pattern VIDEO_SRC = Pattern.compile("<(?:video|source)\\b[^>]*\\bsrc=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern OG_VIDEO = Pattern.compile("<meta\\b[^>]*property=[\"']og:video(?::url)?[\"'][^>]*content=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern OG_IMAGE = Pattern.compile("<meta\\b[^>]*property=[\"']og:image[\"'][^>]*content=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern POSTER = Pattern.compile("<video\\b[^>]*\\bposter=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    private final HttpServer server;
    private final File webRoot;
    // Each exchange on its own thread: a POST fetches its page with a GET, which may come to this same server.
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public VideoInfoServer(int port, File webRoot) throws IOException {
        this.webRoot = webRoot;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                String link = formField(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), "url");
                if (link == null) {
                    send(exchange, 400, "text/plain", "missing url".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json", describe(link).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                File file = new File(webRoot, exchange.getRequestURI().getPath()).getCanonicalFile();
                if (!file.getPath().startsWith(webRoot.getCanonicalPath()) || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = file.getName().endsWith(".mp4") ? "video/mp4"
                        : file.getName().endsWith(".html") ? "text/html" : Files.probeContentType(file.toPath());
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            }
        } catch (IOException e) {
            send(exchange, 502, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Fetches the page at the link and collects its videos, title and thumbnail. */
    static JSONObject describe(String link) throws IOException {
        URL page = new URL(link);
        HttpURLConnection connection = (HttpURLConnection) page.openConnection();
        String html;
        try (InputStream in = connection.getInputStream()) {
            html = new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        Set<String> links = new LinkedHashSet<>();
        for (Pattern pattern : new Pattern[]{VIDEO_SRC, OG_VIDEO}) {
            Matcher matcher = pattern.matcher(html);
            while (matcher.find()) {
                links.add(new URL(page, matcher.group(1)).toString());
            }
        }
        JSONObject answer = new JSONObject();
        try {
            Matcher title = TITLE.matcher(html);
            answer.put("title", title.find() ? title.group(1).trim() : "");
            String thumbnail = first(html, OG_IMAGE, POSTER);
            answer.put("thumbnail", thumbnail == null ? "" : new URL(page, thumbnail).toString());
            answer.put("links", new JSONArray(links));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        return answer;
    }

    private static String first(String html, Pattern... patterns) {
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(html);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // A HEAD answer carries the headers a GET would, without the body.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
