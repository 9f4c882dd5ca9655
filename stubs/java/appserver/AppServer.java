// Stand-in for the app's server behind the strings link and moreapplink, which can't be had here:
// a small HTTP server on this machine that looks every answer up in data.json beside its images/.
package appserver;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {
    public static final int PORT = 8642;
    private final Path dir;
    private HttpServer server;

    /** dir holds data.json (ad configs by package under "ads", promoted apps by category under
     *  "apps") and the icon files under images/. */
    public AppServer(Path dir) {
        this.dir = dir;
    }

    public AppServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/api/video_subcategory.php", this::api);
        server.createContext("/images/subcategory/", this::image);
        server.start();
        Log.i("AppServer", "serving " + dir + " on port " + PORT);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    // ?a=<package> answers that package's ad config in "body", ?category=<name> that category's
    // apps in "video"; an unknown one answers success "0" with a message in "video".
    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8));
            JSONObject answer = new JSONObject();
            if (query.containsKey("a")) {
                fill(answer, data.getJSONObject("ads").optJSONArray(query.get("a")), "body", "No ad config for " + query.get("a"));
            } else if (query.containsKey("category")) {
                fill(answer, data.getJSONObject("apps").optJSONArray(query.get("category")), "video", "No apps in " + query.get("category"));
            } else {
                send(exchange, 400, "text/plain", "ask for a=<package> or category=<name>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            send(exchange, 500, "text/plain", ("no data: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void fill(JSONObject answer, JSONArray found, String key, String missing) throws JSONException {
        if (found == null) {
            answer.put("success", "0");
            answer.put("video", missing);
        } else {
            answer.put("success", "1");
            answer.put(key, found);
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/subcategory/".length());
        Path file = dir.resolve("images").resolve(name);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        Log.i("AppServer", exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
