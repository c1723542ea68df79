/*
 * Serves the articles.json resource over HTTP on the loopback address (port 0 picks a free one);
 * handle decodes each query into a map, and answer keeps the articles whose title or description
 * holds the keyword and whose tags hold every given tag, paging /search from the track offset. An
 * unknown path or id gets 404 with the body null.
 */
package stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the maker's article API server, which cannot be had: serves articles.json on this
 * machine (/articles?tags=a|b, /search?keyword=w&track=t in pages of six, /article?id=n).
 */
public class ArticleServer {
    private static final int PAGE_SIZE = 6;
    private HttpServer server;
    private JSONArray articles;

    public static ArticleServer start(int port) throws IOException {
        ArticleServer articleServer = new ArticleServer();
        try (InputStream in = ArticleServer.class.getResourceAsStream("/articles.json")) {
            articleServer.articles = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        articleServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        articleServer.server.createContext("/", articleServer::handle);
        articleServer.server.start();
        return articleServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        JSONObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), query);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Null for an unknown id or path. */
    private JSONObject answer(String path, Map<String, String> query) throws JSONException {
        String keyword = query.getOrDefault("keyword", "");
        String tags = query.getOrDefault("tags", "");
        String track = query.getOrDefault("track", "");
        int start = track.isEmpty() ? 0 : Integer.parseInt(track);
        int size = "/search".equals(path) ? PAGE_SIZE : articles.length();
        int matched = 0;
        JSONArray found = new JSONArray();
        for (int i = 0; i < articles.length(); i++) {
            JSONObject article = articles.getJSONObject(i);
            if ("/article".equals(path) && article.getString("id").equals(query.get("id"))) {
                return new JSONObject().put("article", article);
            }
            boolean match = article.getString("title").contains(keyword) || article.getString("description").contains(keyword);
            for (String tag : tags.isEmpty() ? new String[0] : tags.split("\\|")) {
                match &= article.getJSONArray("tags").toString().contains("\"" + tag + "\"");
            }
            if (match && matched++ >= start && found.length() < size) {
                found.put(article);
            }
        }
        if ("/articles".equals(path)) {
            return new JSONObject().put("articles", found);
        }
        int next = start + found.length();
        return "/search".equals(path) ? new JSONObject().put("track", String.valueOf(next))
                .put("hasMore", next < matched ? 1 : 0).put("articles", found) : null;
    }

    public static void main(String[] args) throws IOException {
        ArticleServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Article API stand-in at http://localhost:" + server.getPort());
    }
}
