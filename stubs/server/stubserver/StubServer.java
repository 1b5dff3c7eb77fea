package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's HTTP back end (not the real service): an in-memory server on 127.0.0.1,
 * loaded from seed.json. It answers {"code":200,"msg":..,"content":..} to form POSTs; each area's
 * paths are registered by its *Routes class. Image fields point at small solid-colour PNGs it serves.
 */
public class StubServer {

    /** A handler answers the content of a code-200 reply, or throws Fail for any other code. */
    public interface Handler {
        Object handle(Req req);
    }

    /** An answer with a code other than 200. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(400, msg);
        }
    }

    /** One request: its path and its form (or query) fields. */
    public static class Req {
        public final String path;
        public final Map<String, String> form;

        Req(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }

        /** A field, or "" when it was not sent. */
        public String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        /** A field that must be sent and not empty. */
        public String need(String name) {
            String v = get(name);
            if (v.isEmpty() || "null".equals(v)) {
                throw new Fail("缺少参数 " + name);
            }
            return v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final String baseUrl;
    /** The whole in-memory state: seed.json as loaded, then changed by the requests. */
    public JsonObject db;
    private int nextId = 1000;

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        reset();
        http.createContext("/", this::serve);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        EvaluationRoutes.register(this);
        MyRoutes.register(this);
        PayRoutes.register(this);
        http.start();
    }

    /** Starts a server on a free port and points the app's base-URL setting at it. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        System.setProperty("zhihui.base_url", s.baseUrl);
        return s;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed data, dropping everything the requests changed. */
    public synchronized void reset() throws IOException {
        String text;
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in != null) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } else {
            text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        }
        db = JsonParser.parseString(text.replace("${BASE}", baseUrl)).getAsJsonObject();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A new id, unique while the server runs. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The array under key in the data, made empty when missing. */
    public JsonArray list(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    /** The first object of the array under key whose field has that value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but a missing object is a code-400 reply with msg. */
    public JsonObject need(String key, String field, String value, String msg) {
        JsonObject o = find(key, field, value);
        if (o == null) {
            throw new Fail(msg);
        }
        return o;
    }

    /** The logged-in user named by the request's uid field. */
    public JsonObject user(Req req) {
        return need("users", "uid", req.get("uid"), "请先登录");
    }

    /** One page of a list: page counts from 1, page_count rows a page (all rows when page is not sent). */
    public static JsonArray page(JsonArray all, Req req) {
        int page = req.num("page", 0);
        int size = req.num("page_count", req.num("limit", 10));
        if (page <= 0) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            sendImage(ex, path.substring(5).replace(".png", ""));
            return;
        }
        Map<String, String> form = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), form);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        JsonObject reply = new JsonObject();
        Handler h = routes.get(path);
        synchronized (this) {
            try {
                if (h == null) {
                    throw new Fail(404, "no such path " + path);
                }
                Object content = h.handle(new Req(path, form));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "成功");
                reply.add("content", content instanceof JsonElement ? (JsonElement) content : GSON.toJsonTree(content));
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A 16x16 PNG of one colour, named as six hex digits (/img/3366cc.png). */
    private void sendImage(HttpExchange ex, String hex) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            rgb = 0x3366cc;
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", buf);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, buf.size());
        try (OutputStream out = ex.getResponseBody()) {
            buf.writeTo(out);
        }
    }
}
