package stubserver;

import static stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * The back-end stand-in's paths for the course area: the course tab, categories, detail,
 * comments, collecting, buying, play records, the group-buy link, poster templates and experts.
 * Data: "courses" (chapters with their videos inside), "course_types", "teachers", "links",
 * "posters"; what users do goes to "course_comments", "collections" {uid, course_id},
 * "orders" {order_id, uid, kind "course"/"consult", target_id, money, status "0"/"1"} (paid by
 * PayRoutes) and "watch_records" {uid, course_id, chapter_id (the video id), seconds}, the last
 * one of a course being the newest.
 */
class CourseRoutes {

    static void register(StubServer s) {
        s.route("/api/home/good_course", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if ("1".equals(str(c, "good"))) {
                    JsonObject o = copy(c, "id", "name", "image", "members_free", "price");
                    o.addProperty("teacher_name", str(teacher(s, c), "name"));
                    o.addProperty("sales", str(c, "sales"));
                    out.add(o);
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/course_recommend", req -> list(StubServer.page(rows(s, null), req)));

        s.route("/api/home/course_type_list", req -> s.list("course_types"));

        s.route("/api/home/course_list", req -> list(StubServer.page(rows(s, req.need("type_id")), req)));

        s.route("/api/home/link_data", req -> {
            JsonObject link = s.need("links", "type", req.need("type"), "暂无链接");
            return link.get("url").getAsString();
        });

        s.route("/api/home/course_detail", req -> detail(s, course(s, req.need("course_id")), uidOf(req)));

        s.route("/api/home/evaluate_list", req -> {
            String courseId = course(s, req.need("course_id")).get("id").getAsString();
            JsonArray out = new JsonArray();
            JsonArray all = s.list("course_comments");
            // newest first
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (courseId.equals(str(c, "course_id"))) {
                    JsonObject u = s.find("users", "uid", str(c, "uid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("user_name", u == null ? "" : str(u, "user_name"));
                    o.addProperty("user_image", u == null ? "" : str(u, "head_img"));
                    o.addProperty("name", str(c, "name"));
                    o.addProperty("createtime", str(c, "createtime"));
                    out.add(o);
                }
            }
            return list(out);
        });

        s.route("/api/index/add_evaluate", req -> {
            JsonObject user = user(s, req);
            JsonObject course = course(s, req.need("course_id"));
            String text = req.get("value").trim();
            if (text.isEmpty()) {
                throw new StubServer.Fail("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId());
            c.addProperty("course_id", course.get("id").getAsString());
            c.addProperty("uid", user.get("uid").getAsString());
            c.addProperty("name", text);
            c.addProperty("createtime", now());
            s.list("course_comments").add(c);
            return "";
        });

        // type "1" collects, "0" uncollects
        s.route("/api/index/collection", req -> {
            String uid = user(s, req).get("uid").getAsString();
            String courseId = course(s, req.need("course_id")).get("id").getAsString();
            JsonObject old = collection(s, uid, courseId);
            String type = req.get("type");
            if ("1".equals(type)) {
                if (old == null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("uid", uid);
                    c.addProperty("course_id", courseId);
                    s.list("collections").add(c);
                }
            } else if ("0".equals(type)) {
                if (old != null) {
                    s.list("collections").remove(old);
                }
            } else {
                throw new StubServer.Fail("参数错误 type");
            }
            return "";
        });

        // a new order (or the user's unpaid one) for the course; money is the user's balance
        s.route("/api/index/course_pay", req -> {
            JsonObject user = user(s, req);
            String uid = user.get("uid").getAsString();
            JsonObject course = course(s, req.need("id"));
            String courseId = course.get("id").getAsString();
            if (paid(s, uid, "course", courseId)) {
                throw new StubServer.Fail("您已购买该课程");
            }
            JsonObject order = null;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (uid.equals(str(o, "uid")) && "course".equals(str(o, "kind"))
                        && courseId.equals(str(o, "target_id")) && "0".equals(str(o, "status"))) {
                    order = o;
                }
            }
            if (order == null) {
                order = newOrder(s, uid, "course", courseId, str(course, "price"));
            }
            return payInfo(order, user);
        });

        // before playing: counts a play of the course (id = course id)
        s.route("/api/index/pay_count", req -> {
            user(s, req);
            JsonObject course = course(s, req.need("id"));
            course.addProperty("plays", num(course, "plays") + 1);
            return "";
        });

        // when playing stops: where the user got to in the video, in seconds
        s.route("/api/index/pay_time", req -> {
            String uid = user(s, req).get("uid").getAsString();
            String videoId = req.need("coursevideo_id");
            JsonObject course = null;
            for (JsonElement e : s.list("courses")) {
                if (video(e.getAsJsonObject(), videoId) != null) {
                    course = e.getAsJsonObject();
                }
            }
            if (course == null) {
                throw new StubServer.Fail("视频不存在");
            }
            int seconds;
            try {
                seconds = Integer.parseInt(req.need("lastminute"));
            } catch (NumberFormatException ex) {
                throw new StubServer.Fail("参数错误 lastminute");
            }
            if (seconds < 0) {
                throw new StubServer.Fail("参数错误 lastminute");
            }
            JsonArray records = s.list("watch_records");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                if (uid.equals(str(r, "uid")) && videoId.equals(str(r, "chapter_id"))) {
                    records.remove(i);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("uid", uid);
            r.addProperty("course_id", course.get("id").getAsString());
            r.addProperty("chapter_id", videoId);
            r.addProperty("seconds", seconds);
            records.add(r);
            return "";
        });

        // poster templates of a type ("2": course posters)
        s.route("/api/home/posters_list", req -> {
            String type = req.get("type");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("posters")) {
                JsonObject p = e.getAsJsonObject();
                if (type.isEmpty() || type.equals(str(p, "type"))) {
                    out.add(copy(p, "id", "image"));
                }
            }
            return list(StubServer.page(out, req));
        });

        s.route("/api/home/teacher_detail", req -> {
            JsonObject t = s.need("teachers", "id", req.need("id"), "专家不存在");
            return copy(t, "id", "name", "image", "the_title", "number_money", "time_money", "intro_image");
        });

        // type "1": count sessions at number_money, "2": count hours at time_money
        s.route("/api/index/consult_pay", req -> {
            JsonObject user = user(s, req);
            JsonObject t = s.need("teachers", "id", req.need("id"), "专家不存在");
            String type = req.get("type");
            String price;
            if ("1".equals(type)) {
                price = str(t, "number_money");
            } else if ("2".equals(type)) {
                price = str(t, "time_money");
            } else {
                throw new StubServer.Fail("请选择计费方式");
            }
            int count = req.num("count", 0);
            if (count < 1) {
                throw new StubServer.Fail("请选择数量");
            }
            String money = new BigDecimal(price).multiply(new BigDecimal(count)).setScale(2).toPlainString();
            JsonObject order = newOrder(s, user.get("uid").getAsString(), "consult", str(t, "id"), money);
            order.addProperty("type", type);
            order.addProperty("count", String.valueOf(count));
            order.addProperty("remark", req.get("remark"));
            return payInfo(order, user);
        });
    }

    /** The course detail as the user sees it: collected, paid, where to resume, per-video progress. */
    private static JsonObject detail(StubServer s, JsonObject c, String uid) {
        String id = c.get("id").getAsString();
        JsonObject t = teacher(s, c);
        JsonObject d = copy(c, "id", "name", "image", "price", "intro", "content_image", "teacher_id");
        d.addProperty("playtimes", num(c, "plays") + "次播放");
        d.addProperty("sales", str(c, "sales"));
        d.addProperty("number", String.valueOf(comments(s, id)));
        d.addProperty("collection", uid != null && collection(s, uid, id) != null ? "1" : "0");
        d.addProperty("pay", uid != null && paid(s, uid, "course", id) ? "1" : "0");
        JsonObject td = new JsonObject();
        td.addProperty("avatar", str(t, "image"));
        td.addProperty("nickname", str(t, "name"));
        td.addProperty("the_title", str(t, "the_title"));
        d.add("teacher_data", td);

        // resume the video watched last, else start at the first one
        JsonObject resume = null;
        JsonObject first = null;
        JsonArray chapters = new JsonArray();
        for (JsonElement ce : c.getAsJsonArray("chapter_list")) {
            JsonObject ch = ce.getAsJsonObject();
            JsonArray videos = new JsonArray();
            for (JsonElement ve : ch.getAsJsonArray("video_list")) {
                JsonObject v = ve.getAsJsonObject();
                if (first == null) {
                    first = v;
                }
                JsonObject r = uid == null ? null : record(s, uid, str(v, "id"));
                JsonObject o = copy(v, "id", "name", "image", "videofile", "type", "tryandsee");
                o.addProperty("playtime_time", time(num(v, "seconds")));
                o.addProperty("lastminute", r == null ? "0" : str(r, "seconds"));
                o.addProperty("lastminute_time", r == null ? "" : time(num(r, "seconds")));
                videos.add(o);
            }
            JsonObject och = new JsonObject();
            och.addProperty("name", str(ch, "name"));
            och.add("video_list", videos);
            chapters.add(och);
        }
        d.add("chapter_list", chapters);
        String seconds = "0";
        if (uid != null) {
            for (JsonElement e : s.list("watch_records")) {
                JsonObject r = e.getAsJsonObject();
                if (uid.equals(str(r, "uid")) && id.equals(str(r, "course_id"))) {
                    resume = video(c, str(r, "chapter_id"));
                    seconds = str(r, "seconds");
                }
            }
        }
        if (resume == null) {
            resume = first;
        }
        d.addProperty("video_id", str(resume, "id"));
        d.addProperty("video_name", str(resume, "name"));
        d.addProperty("video_address", str(resume, "videofile"));
        d.addProperty("video_type", str(resume, "type"));
        d.addProperty("video_image", str(resume, "image"));
        d.addProperty("video_miao", seconds);
        return d;
    }

    /** Course rows of the lists (all courses, or those of one category). */
    private static JsonArray rows(StubServer s, String typeId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (typeId == null || typeId.equals(str(c, "type_id"))) {
                out.add(courseRow(s, c));
            }
        }
        return out;
    }

    private static JsonObject course(StubServer s, String id) {
        return s.need("courses", "id", id, "课程不存在");
    }

    private static JsonObject teacher(StubServer s, JsonObject course) {
        JsonObject t = s.find("teachers", "id", str(course, "teacher_id"));
        return t == null ? new JsonObject() : t;
    }

    private static JsonObject video(JsonObject course, String videoId) {
        for (JsonElement ce : course.getAsJsonArray("chapter_list")) {
            for (JsonElement ve : ce.getAsJsonObject().getAsJsonArray("video_list")) {
                if (videoId.equals(str(ve.getAsJsonObject(), "id"))) {
                    return ve.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject record(StubServer s, String uid, String videoId) {
        for (JsonElement e : s.list("watch_records")) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(str(r, "uid")) && videoId.equals(str(r, "chapter_id"))) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject collection(StubServer s, String uid, String courseId) {
        for (JsonElement e : s.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid")) && courseId.equals(str(c, "course_id"))) {
                return c;
            }
        }
        return null;
    }

    private static boolean paid(StubServer s, String uid, String kind, String targetId) {
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && kind.equals(str(o, "kind"))
                    && targetId.equals(str(o, "target_id")) && "1".equals(str(o, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** What the pay dialog gets: the order and the user's balance. */
    private static JsonObject payInfo(JsonObject order, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", str(order, "order_id"));
        o.addProperty("money", user.has("balance") ? str(user, "balance") : "0.00");
        return o;
    }

    /** The logged-in user; a guest (no uid) is asked to log in. */
    private static JsonObject user(StubServer s, StubServer.Req req) {
        if (uidOf(req) == null) {
            throw new StubServer.Fail("请先登录");
        }
        return s.user(req);
    }




    /** Seconds as mm:ss. */
    private static String time(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
