package stubserver;

import static stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The back-end stand-in's paths for the home area: banners, icons, consultant categories and
 * teachers, the research team and teacher pages, search, sign-up, scan-to-login, messages and
 * reading. Data: "banners", "home_icons", "consult_types" {id, pid}, "teachers" (shared; the home
 * area reads intro, content, subject_id, stage_id, consult_type_id, status), "courses" and
 * "evaluations" (shared), "articles" {like_count, share_count as numbers}, "article_types",
 * "messages" and "activity_messages" (per user, "read" "0"/"1"); what users do goes to
 * "article_likes" {uid, article_id}, "sign_ups" and "scan_logins" {code, uid, status "1" once used}.
 */
class HomeRoutes {

    /** The salt HomeFragment signs scan results with. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    static void register(StubServer s) {
        // type "3" banners say whether the user already consults that teacher
        s.route("/api/home/banner", req -> {
            String uid = uidOf(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = copy(e.getAsJsonObject(), "image", "type", "course_id", "content",
                        "consultteacher_id", "appraisal_id", "url");
                b.addProperty("consult_status", consultOf(s, uid, str(b, "consultteacher_id")).equals("0") ? "0" : "1");
                out.add(b);
            }
            return out;
        });

        s.route("/api/home/indexicon_list", req -> s.list("home_icons"));

        s.route("/api/home/consult_type_list", req -> {
            String pid = req.need("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("consult_types")) {
                JsonObject t = e.getAsJsonObject();
                if (pid.equals(str(t, "pid"))) {
                    out.add(copy(t, "id", "name", "image"));
                }
            }
            return out;
        });

        // teachers of a category with the given status; consultmy_id is the user's consultation
        // with the teacher, "0" when there is none
        s.route("/api/home/consult_teacher", req -> {
            String uid = uidOf(req);
            String typeId = req.need("type_id");
            String status = req.get("status");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (typeId.equals(str(t, "consult_type_id")) && (status.isEmpty() || status.equals(str(t, "status")))) {
                    JsonObject o = copy(t, "id", "name", "intro", "the_title", "image");
                    o.addProperty("consultmy_id", consultOf(s, uid, str(t, "id")));
                    out.add(o);
                }
            }
            return list(StubServer.page(out, req));
        });

        // an empty subject or stage id matches any
        s.route("/api/home/teacher_list", req -> {
            String subject = req.get("subject_id");
            String stage = req.get("stage_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if ((subject.isEmpty() || subject.equals(str(t, "subject_id")))
                        && (stage.isEmpty() || stage.equals(str(t, "stage_id")))) {
                    out.add(teamRow(t));
                }
            }
            return out;
        });

        s.route("/api/home/teacher_data", req -> {
            JsonObject t = s.need("teachers", "id", req.need("id"), "老师不存在");
            int count = 0;
            int plays = 0;
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (str(t, "id").equals(str(c, "teacher_id"))) {
                    count++;
                    plays += num(c, "plays");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("avatar", str(t, "image"));
            o.addProperty("nickname", str(t, "name"));
            o.addProperty("the_title", str(t, "the_title"));
            o.addProperty("count", String.valueOf(count));
            o.addProperty("playcount", String.valueOf(plays));
            o.addProperty("content", str(t, "content"));
            return o;
        });

        s.route("/api/home/teacher_course_list", req -> {
            JsonObject t = s.need("teachers", "id", req.need("teacher_id"), "老师不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (str(t, "id").equals(str(c, "teacher_id"))) {
                    out.add(courseRow(s, c));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/search_course", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                if (str(e.getAsJsonObject(), "name").contains(req.get("name"))) {
                    out.add(courseRow(s, e.getAsJsonObject()));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/search_teacher", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("teachers")) {
                if (str(e.getAsJsonObject(), "name").contains(req.get("name"))) {
                    out.add(teamRow(e.getAsJsonObject()));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/search_appraisal", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("evaluations")) {
                if (str(e.getAsJsonObject(), "name").contains(req.get("name"))) {
                    out.add(copy(e.getAsJsonObject(), "id", "image", "name", "members_free", "price"));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/to_sign_up", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            o.addProperty("name", req.need("name"));
            String phone = req.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("手机号格式不正确");
            }
            o.addProperty("phone", phone);
            o.addProperty("age", req.need("age"));
            o.addProperty("sex", req.need("sex"));
            o.addProperty("remark", req.get("remark"));
            o.addProperty("createtime", now());
            s.list("sign_ups").add(o);
            return "报名成功";
        });

        // the web page showing the code waits until a logged-in user confirms it with a valid sign
        s.route("/api/index/loginscan", req -> {
            JsonObject user = s.user(req);
            String uid = str(user, "uid");
            String code = req.need("code");
            if (!md5(md5(code) + SIGN_SALT + uid).equals(req.need("sign"))) {
                throw new StubServer.Fail("签名错误");
            }
            JsonObject scan = s.find("scan_logins", "code", code);
            if (scan == null || "1".equals(str(scan, "status"))) {
                throw new StubServer.Fail("二维码已失效");
            }
            scan.addProperty("uid", uid);
            scan.addProperty("status", "1");
            return "登录成功";
        });

        s.route("/api/index/my_message", req -> {
            String uid = str(s.user(req), "uid");
            JsonObject o = new JsonObject();
            o.addProperty("system_unread", String.valueOf(unread(s, "messages", uid)));
            o.addProperty("activity_unread", String.valueOf(unread(s, "activity_messages", uid)));
            return o;
        });

        // listing a page marks its messages read
        s.route("/api/index/message_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : read(s, "messages", str(s.user(req), "uid"), req)) {
                out.add(copy(m, "status", "content", "createtime", "url_id", "consult_status"));
            }
            return out;
        });

        s.route("/api/index/messageactivity_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : read(s, "activity_messages", str(s.user(req), "uid"), req)) {
                out.add(copy(m, "type", "name", "intro", "image", "createtime", "course_id", "messageactivity_id",
                        "consult_status", "consultteacher_id", "url"));
            }
            return out;
        });

        s.route("/api/home/activity_detail", req ->
                str(s.need("activity_messages", "messageactivity_id", req.need("id"), "活动不存在"), "content"));

        s.route("/api/index/unread_count", req -> {
            String uid = str(s.user(req), "uid");
            return String.valueOf(unread(s, "messages", uid) + unread(s, "activity_messages", uid));
        });

        s.route("/api/home/article_type", req -> s.list("article_types"));

        s.route("/api/home/article_list", req -> {
            String typeId = req.need("type_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (typeId.equals(str(a, "type_id"))) {
                    out.add(copy(a, "id", "image", "name", "source", "like_count", "share_count"));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/article_detail", req -> {
            JsonObject a = article(s, req.need("id"));
            JsonObject o = copy(a, "id", "name", "source", "intro", "image", "content", "like_count", "share_count");
            String uid = uidOf(req);
            o.addProperty("is_like", uid != null && like(s, uid, str(a, "id")) != null ? "1" : "0");
            return o;
        });

        // type "1" likes, "2" takes the like back
        s.route("/api/index/like_article", req -> {
            String uid = str(s.user(req), "uid");
            JsonObject a = article(s, req.need("id"));
            JsonObject like = like(s, uid, str(a, "id"));
            if ("1".equals(req.get("type"))) {
                if (like != null) {
                    throw new StubServer.Fail("已经点过赞了");
                }
                JsonObject l = new JsonObject();
                l.addProperty("uid", uid);
                l.addProperty("article_id", str(a, "id"));
                s.list("article_likes").add(l);
                a.addProperty("like_count", num(a, "like_count") + 1);
            } else if ("2".equals(req.get("type"))) {
                if (like == null) {
                    throw new StubServer.Fail("还没有点赞");
                }
                s.list("article_likes").remove(like);
                a.addProperty("like_count", num(a, "like_count") - 1);
            } else {
                throw new StubServer.Fail("缺少参数 type");
            }
            return "";
        });

        s.route("/api/home/add_share", req -> {
            JsonObject a = article(s, req.need("id"));
            a.addProperty("share_count", num(a, "share_count") + 1);
            return "";
        });
    }

    /** The user's latest consultation (a "consult" order) with the teacher, or "0". */
    private static String consultOf(StubServer s, String uid, String teacherId) {
        String id = "0";
        if (uid == null || teacherId.isEmpty()) {
            return id;
        }
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && "consult".equals(str(o, "kind")) && teacherId.equals(str(o, "target_id"))) {
                id = str(o, "order_id");
            }
        }
        return id;
    }

    private static JsonObject teamRow(JsonObject t) {
        JsonObject o = copy(t, "id", "intro", "the_title");
        o.addProperty("avatar", str(t, "image"));
        o.addProperty("nickname", str(t, "name"));
        return o;
    }

    private static int unread(StubServer s, String key, String uid) {
        int n = 0;
        for (JsonElement e : s.list(key)) {
            JsonObject m = e.getAsJsonObject();
            if (uid.equals(str(m, "uid")) && "0".equals(str(m, "read"))) {
                n++;
            }
        }
        return n;
    }

    /** One page of the user's messages under key, which are then marked read. */
    private static java.util.List<JsonObject> read(StubServer s, String key, String uid, StubServer.Req req) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.list(key)) {
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) {
                mine.add(e);
            }
        }
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : StubServer.page(mine, req)) {
            e.getAsJsonObject().addProperty("read", "1");
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject article(StubServer s, String id) {
        return s.need("articles", "id", id, "文章不存在");
    }

    private static JsonObject like(StubServer s, String uid, String articleId) {
        for (JsonElement e : s.list("article_likes")) {
            JsonObject l = e.getAsJsonObject();
            if (uid.equals(str(l, "uid")) && articleId.equals(str(l, "article_id"))) {
                return l;
            }
        }
        return null;
    }





}
