package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Part of the back-end stand-in: small helpers the *Routes classes share: reading fields, wrapping lists, orders, money, time. */
final class Json {

    private Json() {
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** {"list": rows}, the shape of the paged lists. */
    static JsonObject list(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("list", rows);
        return o;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(from, k));
        }
        return o;
    }

    /** The logged-in user's uid, or null for a guest (the app sends "null" or nothing). */
    static String uidOf(StubServer.Req req) {
        String uid = req.get("uid");
        return uid.isEmpty() || "null".equals(uid) ? null : uid;
    }

    /** A new unpaid order in the shared key orders (see PayRoutes). */
    static JsonObject newOrder(StubServer s, String uid, String kind, String targetId, String money) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", s.newId());
        o.addProperty("uid", uid);
        o.addProperty("kind", kind);
        o.addProperty("target_id", targetId);
        o.addProperty("money", money);
        o.addProperty("status", "0");
        o.addProperty("createtime", now());
        s.list("orders").add(o);
        return o;
    }

    /** A course as the lists show it: its fields, the number of comments and the teacher. */
    static JsonObject courseRow(StubServer s, JsonObject c) {
        JsonObject o = copy(c, "id", "name", "image", "sales", "members_free", "price");
        o.addProperty("number", String.valueOf(comments(s, str(c, "id"))));
        JsonObject t = s.find("teachers", "id", str(c, "teacher_id"));
        o.addProperty("teacher_name", str(t, "name"));
        o.addProperty("teacher_image", str(t, "image"));
        return o;
    }

    static int comments(StubServer s, String courseId) {
        int n = 0;
        for (JsonElement e : s.list("course_comments")) {
            if (courseId.equals(str(e.getAsJsonObject(), "course_id"))) {
                n++;
            }
        }
        return n;
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.isEmpty() ? "0" : text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
