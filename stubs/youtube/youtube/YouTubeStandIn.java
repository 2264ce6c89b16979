// Stand-in for the YouTube Data API v3, which can't be reached here: an HTTP server on 127.0.0.1
// that answers playlistItems requests from stubs/youtube/playlists.txt (a line per video:
// playlist id, video id, title, separated by tabs).
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeStandIn {

    private final HttpServer server;

    /** Starts the server on the given port (0: a free one). */
    public YouTubeStandIn(int port) throws IOException {
        List<String> videos = Files.readAllLines(Paths.get("stubs/youtube/playlists.txt"), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> {
            try {
                playlistItems(exchange, videos);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    /** The base address that Config.YOUTUBE_API_URL takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/youtube/v3/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void playlistItems(HttpExchange exchange, List<String> videos) throws IOException, JSONException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        // maxResults defaults to 5 as in YouTube, but the limit of 50 is not enforced, and part,
        // key and pageToken are ignored, so there are no further pages.
        int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        JSONArray items = new JSONArray();
        for (String line : videos) {
            String[] video = line.split("\t", 3);
            if (video.length == 3 && video[0].equals(query.get("playlistId")) && items.length() < maxResults) {
                JSONObject snippet = new JSONObject()
                        .put("title", video[2])
                        .put("resourceId", new JSONObject().put("videoId", video[1]));
                items.put(new JSONObject().put("snippet", snippet));
            }
        }
        JSONObject body = new JSONObject().put("items", items);
        int status = 200;
        // Unlike YouTube, which answers an existing empty playlist with 200 and no items, any id
        // with no matching lines gets this 404.
        if (items.length() == 0) {
            status = 404;
            body = new JSONObject().put("error", new JSONObject().put("code", 404).put("message", "playlistNotFound"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
