package stubserver;

import static stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The back-end stand-in's paths for the evaluation area.
 * "evaluations" hold their questions (type "1" single, "3" multiple, "2" text; options with a
 * score) and result levels. A user's go at one is a record in "appraisal_records"
 * {appraisalmy_id, uid, appraisal_id, order_id, status "0" answering / "1" done, answers {question
 * id: answer}, score, result}; a paid one needs an "orders" row (kind "appraisal") with status "1"
 * that no record has used yet.
 */
class EvaluationRoutes {

    /** How many evaluations "今日测评" shows at once. */
    static final int DAILY_COUNT = 4;

    static void register(StubServer s) {
        // each call (the first load, "换一换") shows the next few of the daily evaluations
        s.route("/api/home/daily_appraisal_list", req -> {
            JsonArray daily = new JsonArray();
            for (JsonElement e : s.list("evaluations")) {
                if ("1".equals(str(e.getAsJsonObject(), "daily"))) {
                    daily.add(e);
                }
            }
            JsonArray out = new JsonArray();
            if (daily.size() == 0) {
                return out;
            }
            int start = s.db.has("daily_offset") ? s.db.get("daily_offset").getAsInt() : 0;
            for (int i = 0; i < Math.min(DAILY_COUNT, daily.size()); i++) {
                out.add(summary(daily.get((start + i) % daily.size()).getAsJsonObject()));
            }
            s.db.addProperty("daily_offset", (start + DAILY_COUNT) % daily.size());
            return out;
        });

        // type_id "-5": the boutique ones; else one category
        s.route("/api/home/appraisal_list", req -> {
            String typeId = req.need("type_id");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("evaluations")) {
                JsonObject ev = e.getAsJsonObject();
                if ("-5".equals(typeId) ? "1".equals(str(ev, "boutique")) : typeId.equals(str(ev, "type_id"))) {
                    all.add(summary(ev));
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", StubServer.page(all, req));
            out.addProperty("count", all.size());
            return out;
        });

        s.route("/api/home/appraisal_type_list", req -> s.list("appraisal_types"));

        s.route("/api/home/appraisal_detail", req -> {
            JsonObject ev = evaluation(s, req.need("id"));
            JsonObject out = summary(ev);
            out.addProperty("intro", str(ev, "intro"));
            out.addProperty("content_image", str(ev, "content_image"));
            return out;
        });

        // the record to answer when the user may start (an open one, free, or paid and unused);
        // else the user's unpaid order for it and the user's balance
        s.route("/api/index/pay_appraisal", req -> {
            JsonObject user = s.user(req);
            String uid = str(user, "uid");
            JsonObject ev = evaluation(s, req.need("id"));
            String id = str(ev, "id");
            JsonObject out = new JsonObject();
            out.addProperty("money", str(user, "balance"));
            for (JsonElement e : s.list("appraisal_records")) {
                JsonObject r = e.getAsJsonObject();
                if (uid.equals(str(r, "uid")) && id.equals(str(r, "appraisal_id")) && "0".equals(str(r, "status"))) {
                    out.addProperty("appraisalmy_id", str(r, "appraisalmy_id"));
                    out.addProperty("order_id", str(r, "order_id"));
                    return out;
                }
            }
            boolean free = Double.parseDouble(str(ev, "price")) <= 0
                    || ("1".equals(str(ev, "members_free")) && "1".equals(str(user, "is_vip")));
            JsonObject unpaid = null;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (free || !uid.equals(str(o, "uid")) || !"appraisal".equals(str(o, "kind")) || !id.equals(str(o, "target_id"))) {
                    continue;
                }
                if ("1".equals(str(o, "status")) && s.find("appraisal_records", "order_id", str(o, "order_id")) == null) {
                    out.addProperty("appraisalmy_id", newRecord(s, uid, id, str(o, "order_id")));
                    out.addProperty("order_id", str(o, "order_id"));
                    return out;
                }
                if ("0".equals(str(o, "status"))) {
                    unpaid = o;
                }
            }
            if (free) {
                out.addProperty("appraisalmy_id", newRecord(s, uid, id, ""));
                out.addProperty("order_id", "");
                return out;
            }
            if (unpaid == null) {
                unpaid = newOrder(s, uid, "appraisal", id, str(ev, "price"));
            }
            out.addProperty("appraisalmy_id", "");
            out.addProperty("order_id", str(unpaid, "order_id"));
            return out;
        });

        // the record's questions, with the answers stored so far marked
        s.route("/api/index/appraisal_content", req -> {
            JsonObject record = record(s, req);
            JsonObject answers = record.getAsJsonObject("answers");
            JsonArray out = new JsonArray();
            for (JsonElement e : evaluation(s, str(record, "appraisal_id")).getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                String answer = answers.has(str(q, "id")) ? answers.get(str(q, "id")).getAsString() : "";
                List<String> chosen = Arrays.asList(answer.split(","));
                JsonObject item = new JsonObject();
                item.addProperty("id", str(q, "id"));
                item.addProperty("name", str(q, "name"));
                item.addProperty("type", str(q, "type"));
                item.addProperty("answer", "2".equals(str(q, "type")) ? answer : "");
                JsonArray data = new JsonArray();
                for (JsonElement d : q.getAsJsonArray("data")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("abcd", str(d.getAsJsonObject(), "abcd"));
                    option.addProperty("name", str(d.getAsJsonObject(), "name"));
                    option.addProperty("select", chosen.contains(str(d.getAsJsonObject(), "abcd")) ? "1" : "0");
                    data.add(option);
                }
                item.add("data", data);
                out.add(item);
            }
            return out;
        });

        // id: the question; stores the answer in the user's open record of its evaluation;
        // end "1" finishes the record and computes its result from the stored answers
        s.route("/api/index/user_answer", req -> {
            String uid = str(s.user(req), "uid");
            String questionId = req.need("id");
            String answer = req.need("answer");
            JsonObject record = null;
            JsonObject question = null;
            for (JsonElement e : s.list("appraisal_records")) {
                JsonObject r = e.getAsJsonObject();
                if (uid.equals(str(r, "uid")) && "0".equals(str(r, "status"))) {
                    JsonObject q = question(evaluation(s, str(r, "appraisal_id")), questionId);
                    if (q != null) {
                        record = r;
                        question = q;
                    }
                }
            }
            if (record == null) {
                throw new StubServer.Fail("请先开始测评");
            }
            if (!"2".equals(str(question, "type"))) {
                Set<String> letters = new HashSet<>();
                for (JsonElement d : question.getAsJsonArray("data")) {
                    letters.add(str(d.getAsJsonObject(), "abcd"));
                }
                List<String> chosen = Arrays.asList(answer.split(","));
                if (!letters.containsAll(chosen) || ("1".equals(str(question, "type")) && chosen.size() != 1)) {
                    throw new StubServer.Fail("答案无效");
                }
            }
            record.getAsJsonObject("answers").addProperty(questionId, answer);
            if ("1".equals(req.get("end"))) {
                finish(s, record);
            }
            JsonObject out = new JsonObject();
            out.addProperty("appraisalmy_id", str(record, "appraisalmy_id"));
            out.addProperty("status", str(record, "status"));
            return out;
        });

        // the data of the result page (H5 "ldtxx") for a finished record
        s.route("/m/ldtxx", req -> {
            JsonObject record = record(s, req);
            if (!"1".equals(str(record, "status"))) {
                throw new StubServer.Fail("测评未完成");
            }
            JsonObject out = new JsonObject();
            out.addProperty("name", str(evaluation(s, str(record, "appraisal_id")), "name"));
            out.addProperty("score", record.get("score").getAsInt());
            out.addProperty("result", str(record, "result"));
            out.add("answers", record.getAsJsonObject("answers"));
            return out;
        });
    }

    /** Every question answered: sums the chosen options' scores and picks the level reached. */
    private static void finish(StubServer s, JsonObject record) {
        JsonObject ev = evaluation(s, str(record, "appraisal_id"));
        JsonObject answers = record.getAsJsonObject("answers");
        int score = 0;
        for (JsonElement e : ev.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!answers.has(str(q, "id"))) {
                throw new StubServer.Fail("还有题目未作答");
            }
            List<String> chosen = Arrays.asList(answers.get(str(q, "id")).getAsString().split(","));
            for (JsonElement d : q.getAsJsonArray("data")) {
                if (chosen.contains(str(d.getAsJsonObject(), "abcd"))) {
                    score += d.getAsJsonObject().get("score").getAsInt();
                }
            }
        }
        String result = "";
        for (JsonElement l : ev.getAsJsonArray("levels")) {
            if (score >= l.getAsJsonObject().get("min").getAsInt()) {
                result = str(l.getAsJsonObject(), "text");
            }
        }
        record.addProperty("status", "1");
        record.addProperty("score", score);
        record.addProperty("result", result);
    }

    private static String newRecord(StubServer s, String uid, String appraisalId, String orderId) {
        JsonObject r = new JsonObject();
        r.addProperty("appraisalmy_id", s.newId());
        r.addProperty("uid", uid);
        r.addProperty("appraisal_id", appraisalId);
        r.addProperty("order_id", orderId);
        r.addProperty("status", "0");
        r.add("answers", new JsonObject());
        s.list("appraisal_records").add(r);
        return str(r, "appraisalmy_id");
    }

    /** The record named by id that belongs to the user named by uid. */
    private static JsonObject record(StubServer s, StubServer.Req req) {
        String uid = str(s.user(req), "uid");
        JsonObject r = s.need("appraisal_records", "appraisalmy_id", req.need("id"), "测评记录不存在");
        if (!uid.equals(str(r, "uid"))) {
            throw new StubServer.Fail("测评记录不存在");
        }
        return r;
    }

    private static JsonObject evaluation(StubServer s, String id) {
        return s.need("evaluations", "id", id, "测评不存在");
    }

    private static JsonObject question(JsonObject ev, String id) {
        for (JsonElement e : ev.getAsJsonArray("questions")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a list row shows of an evaluation. */
    private static JsonObject summary(JsonObject ev) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "price", "members_free"}) {
            out.addProperty(key, str(ev, key));
        }
        return out;
    }
}
