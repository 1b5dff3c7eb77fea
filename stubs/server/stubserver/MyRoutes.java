package stubserver;

import static stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The back-end stand-in's paths for the my area: the profile, wallet (top-up, withdraw, balance
 * detail), VIP, the user's orders, collections, watch history, team and posters.
 * Data: "users" (user_name, head_img, sex, birthday, balance, is_vip, vip_end, invite_code,
 * inviter_uid, alipay_account, alipay_name, wx_openid, wx_name); "orders" {order_id, uid, kind,
 * target_id, money, status "0"/"1", createtime} shared with the course, evaluation and pay routes;
 * "collections" {uid, course_id} and "watch_records" {uid, course_id, chapter_id, seconds} written
 * by the course routes; "vip_prices" {id, name, money, days}, "topup_items" {id, name, money},
 * "about" {content}; what users do here goes to "withdrawals" {id, uid, money, type, createtime}
 * and "commissions" {uid, from_uid, money, status, status_name, createtime} feeds the team pages.
 */
class MyRoutes {

    /** Unpaid orders are kept this long (seconds) before they lapse. */
    static final int PAY_SECONDS = 30 * 60;

    static void register(StubServer s) {
        s.route("/api/index/my_user", req -> profile(s, s.user(req)));

        // empty values leave a field unchanged
        s.route("/api/index/edit_mydata", req -> {
            JsonObject user = s.user(req);
            String image = req.get("image");
            if (!image.isEmpty()) {
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(image);
                } catch (IllegalArgumentException e) {
                    throw new StubServer.Fail("图片格式错误");
                }
                // the stored avatar: a served image named after the upload
                user.addProperty("head_img", s.baseUrl() + "/img/" + String.format("%06x", java.util.Arrays.hashCode(bytes) & 0xffffff) + ".png");
            }
            String name = req.get("name");
            if (!name.isEmpty()) {
                user.addProperty("user_name", name);
            }
            String sex = req.get("sex");
            if (!sex.isEmpty()) {
                if (!"1".equals(sex) && !"2".equals(sex)) {
                    throw new StubServer.Fail("性别错误");
                }
                user.addProperty("sex", sex);
            }
            String birthday = req.get("birthday");
            if (!birthday.isEmpty()) {
                try {
                    user.addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(birthday) * 1000)));
                } catch (NumberFormatException e) {
                    throw new StubServer.Fail("生日格式错误");
                }
            }
            String alipay = req.get("alipay");
            if (!alipay.isEmpty()) {
                user.addProperty("alipay_account", alipay);
                user.addProperty("alipay_name", req.get("alipay_name"));
            }
            String openid = req.get("wxopenid");
            if (!openid.isEmpty()) {
                JsonObject other = s.find("users", "wx_openid", openid);
                if (other != null && other != user) {
                    throw new StubServer.Fail("该微信已绑定其他账号");
                }
                user.addProperty("wx_openid", openid);
                user.addProperty("wx_name", req.get("wxname"));
            }
            return "";
        });

        // change the password of a registered phone with the code sent to it (send_code type "0")
        s.route("/api/login/edit_pwd", req -> {
            String phone = req.need("phone");
            JsonObject user = s.need("users", "phone", phone, "该手机号未注册");
            JsonObject code = null;
            for (JsonElement e : s.list("codes")) {
                JsonObject c = e.getAsJsonObject();
                if (phone.equals(str(c, "phone")) && "0".equals(str(c, "type"))) {
                    code = c;
                }
            }
            if (code == null) {
                throw new StubServer.Fail("请先获取验证码");
            }
            if (!str(code, "code").equals(req.get("code"))) {
                throw new StubServer.Fail("验证码错误");
            }
            String password = req.need("password");
            if (password.length() < 6) {
                throw new StubServer.Fail("密码不能少于6位");
            }
            user.addProperty("password", password);
            s.list("codes").remove(code);
            return "";
        });

        s.route("/api/home/about", req -> s.db.getAsJsonObject("about"));

        s.route("/api/home/top_up_list", req -> s.list("topup_items"));

        s.route("/api/index/top_up", req -> {
            JsonObject user = s.user(req);
            JsonObject item = s.need("topup_items", "id", req.need("id"), "充值金额不存在");
            JsonObject order = newOrder(s, str(user, "uid"), "topup", str(item, "id"), str(item, "money"));
            JsonObject out = new JsonObject();
            out.addProperty("order_id", str(order, "order_id"));
            out.addProperty("money", str(order, "money"));
            return out;
        });

        // income: paid top-ups and commissions; spending: withdrawals and orders paid from the balance
        s.route("/api/index/user_balance", req -> {
            String uid = str(s.user(req), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s, uid, null)) {
                if (!"1".equals(str(o, "status"))) {
                    continue;
                }
                String kind = str(o, "kind");
                if ("topup".equals(kind)) {
                    rows.add(balanceRow("1", str(o, "money"), "", str(o, "createtime")));
                } else if ("3".equals(str(o, "pay_type"))) {
                    String status = "course".equals(kind) ? "3" : "appraisal".equals(kind) ? "4" : "consult".equals(kind) ? "5" : "6";
                    rows.add(balanceRow(status, str(o, "money"), "", str(o, "createtime")));
                }
            }
            for (JsonElement e : s.list("withdrawals")) {
                JsonObject w = e.getAsJsonObject();
                if (uid.equals(str(w, "uid"))) {
                    rows.add(balanceRow("2", str(w, "money"), str(w, "type"), str(w, "createtime")));
                }
            }
            for (JsonElement e : s.list("commissions")) {
                JsonObject c = e.getAsJsonObject();
                if (uid.equals(str(c, "uid"))) {
                    rows.add(balanceRow(str(c, "status"), str(c, "money"), "", str(c, "createtime")));
                }
            }
            rows.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return list(StubServer.page(all, req));
        });

        // type "1" Alipay, "2" WeChat; at least 0.3 and at most the balance
        s.route("/api/index/withdrawal", req -> {
            JsonObject user = s.user(req);
            String type = req.get("type");
            if ("1".equals(type)) {
                if (str(user, "alipay_account").isEmpty()) {
                    throw new StubServer.Fail("请绑定支付宝账号");
                }
            } else if ("2".equals(type)) {
                if (str(user, "wx_openid").isEmpty()) {
                    throw new StubServer.Fail("请绑定微信账号");
                }
            } else {
                throw new StubServer.Fail("请选择提现方式");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("money"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("请提现正确的金额");
            }
            if (amount.compareTo(new BigDecimal("0.3")) < 0) {
                throw new StubServer.Fail("提现金额不得少于0.3元");
            }
            BigDecimal balance = money(str(user, "balance"));
            if (amount.compareTo(balance) > 0) {
                throw new StubServer.Fail("余额不足");
            }
            user.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject w = new JsonObject();
            w.addProperty("id", s.newId());
            w.addProperty("uid", str(user, "uid"));
            w.addProperty("money", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            // the balance detail's withdraw channel: "2" Alipay, "3" WeChat
            w.addProperty("type", "1".equals(type) ? "2" : "3");
            w.addProperty("createtime", now());
            s.list("withdrawals").add(w);
            return "";
        });

        s.route("/api/home/vip_price", req -> s.list("vip_prices"));

        s.route("/api/index/vip_pay", req -> {
            JsonObject user = s.user(req);
            JsonObject price = s.need("vip_prices", "id", req.need("id"), "会员套餐不存在");
            JsonObject order = newOrder(s, str(user, "uid"), "vip", str(price, "id"), str(price, "money"));
            JsonObject out = new JsonObject();
            out.addProperty("order_id", str(order, "order_id"));
            out.addProperty("money", str(user, "balance").isEmpty() ? "0.00" : str(user, "balance"));
            return out;
        });

        // the courses members get free
        s.route("/api/home/choiceness_course", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if ("1".equals(str(c, "members_free"))) {
                    all.add(courseRow(s, c));
                }
            }
            return list(StubServer.page(all, req));
        });

        // status "" all, "0" unpaid, "1" paid
        s.route("/api/index/my_course", req -> {
            String uid = str(s.user(req), "uid");
            String status = req.get("status");
            JsonArray all = new JsonArray();
            for (JsonObject o : orders(s, uid, "course")) {
                Integer left = secondsLeft(o);
                if (left == null || (!status.isEmpty() && !status.equals(str(o, "status")))) {
                    continue;
                }
                JsonObject c = s.find("courses", "id", str(o, "target_id"));
                JsonObject row = orderRow(o, left);
                JsonObject cr = c == null ? new JsonObject() : courseRow(s, c);
                row.addProperty("course_id", str(o, "target_id"));
                row.addProperty("course_image", str(cr, "image"));
                row.addProperty("course_name", str(cr, "name"));
                row.addProperty("teacher_name", str(cr, "teacher_name"));
                row.addProperty("teacher_image", str(cr, "teacher_image"));
                row.addProperty("number", str(cr, "number"));
                row.addProperty("sales", str(cr, "sales"));
                row.addProperty("price", str(o, "money"));
                all.add(row);
            }
            return list(StubServer.page(all, req));
        });

        s.route("/api/index/delete_order", req -> cancel(s, req, "course"));

        // status "1" paid, "2" unpaid, "3" answered
        s.route("/api/index/my_appraisal", req -> {
            String uid = str(s.user(req), "uid");
            JsonArray all = new JsonArray();
            for (JsonObject o : orders(s, uid, "appraisal")) {
                Integer left = secondsLeft(o);
                if (left == null) {
                    continue;
                }
                JsonObject ev = s.find("evaluations", "id", str(o, "target_id"));
                JsonObject row = orderRow(o, left);
                if ("1".equals(str(o, "status"))) {
                    JsonObject record = s.find("appraisal_records", "order_id", str(o, "order_id"));
                    row.addProperty("status", record != null && "1".equals(str(record, "status")) ? "3" : "1");
                }
                row.addProperty("appraisal_id", str(o, "target_id"));
                row.addProperty("image", str(ev, "image"));
                row.addProperty("name", str(ev, "name"));
                row.addProperty("price", str(o, "money"));
                all.add(row);
            }
            return list(StubServer.page(all, req));
        });

        s.route("/api/index/delete_appraisal", req -> cancel(s, req, "appraisal"));

        // status "1" paid, "2" unpaid, "3" done; id is the order id (the consultation's id)
        s.route("/api/index/my_consult", req -> {
            String uid = str(s.user(req), "uid");
            JsonArray all = new JsonArray();
            for (JsonObject o : orders(s, uid, "consult")) {
                Integer left = secondsLeft(o);
                if (left == null) {
                    continue;
                }
                JsonObject t = s.find("teachers", "id", str(o, "target_id"));
                JsonObject row = orderRow(o, left);
                if ("1".equals(str(o, "done"))) {
                    row.addProperty("status", "3");
                }
                row.addProperty("id", str(o, "order_id"));
                row.addProperty("consult_image", str(t, "image"));
                row.addProperty("consult_name", str(t, "name"));
                row.addProperty("the_title", str(t, "the_title"));
                row.addProperty("type", str(o, "type"));
                row.addProperty("count", str(o, "count"));
                row.addProperty("money", str(o, "money"));
                row.addProperty("consultteacher_id", str(o, "target_id"));
                all.add(row);
            }
            return list(StubServer.page(all, req));
        });

        s.route("/api/index/delete_consultmy", req -> cancel(s, req, "consult"));

        // id: the consultation (order id); a teacher id gives the user's latest one with that teacher
        s.route("/api/index/consultmy_detail", req -> {
            String uid = str(s.user(req), "uid");
            String id = req.need("id");
            JsonObject order = null;
            for (JsonObject o : orders(s, uid, "consult")) {
                if (id.equals(str(o, "order_id"))) {
                    order = o;
                }
            }
            if (order == null) {
                for (JsonObject o : orders(s, uid, "consult")) {
                    if (id.equals(str(o, "target_id"))) {
                        order = o;
                    }
                }
            }
            if (order == null) {
                throw new StubServer.Fail("咨询不存在");
            }
            JsonObject t = s.need("teachers", "id", str(order, "target_id"), "专家不存在");
            JsonObject out = new JsonObject();
            out.addProperty("consult_name", str(t, "name"));
            out.addProperty("the_title", str(t, "the_title"));
            out.addProperty("consult_image", str(t, "image"));
            out.addProperty("money", str(order, "money"));
            out.addProperty("consultteacher_id", str(t, "id"));
            out.addProperty("type", str(order, "type"));
            out.addProperty("number_money", "1".equals(str(order, "type")) ? str(t, "number_money") : str(t, "time_money"));
            out.addProperty("count", str(order, "count"));
            out.addProperty("remark", str(order, "remark"));
            out.addProperty("intro_image", str(t, "intro_image"));
            return out;
        });

        s.route("/api/index/my_coursecollect", req -> {
            String uid = str(s.user(req), "uid");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("collections")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject course = s.find("courses", "id", str(c, "course_id"));
                if (uid.equals(str(c, "uid")) && course != null) {
                    JsonObject row = courseRow(s, course);
                    row.addProperty("course_id", str(course, "id"));
                    all.add(row);
                }
            }
            return list(StubServer.page(all, req));
        });

        // one row a course, the course watched last first
        s.route("/api/index/my_trace", req -> {
            String uid = str(s.user(req), "uid");
            JsonArray records = s.list("watch_records");
            List<String> seen = new ArrayList<>();
            JsonArray all = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                String courseId = str(r, "course_id");
                JsonObject course = s.find("courses", "id", courseId);
                if (!uid.equals(str(r, "uid")) || seen.contains(courseId) || course == null) {
                    continue;
                }
                seen.add(courseId);
                JsonObject row = courseRow(s, course);
                row.addProperty("course_id", courseId);
                int seconds = num(r, "seconds");
                row.addProperty("lastminute_time", String.format("%02d:%02d", seconds / 60, seconds % 60));
                all.add(row);
            }
            return list(StubServer.page(all, req));
        });

        s.route("/api/index/team_user", req -> {
            String uid = str(s.user(req), "uid");
            int members = 0;
            for (JsonElement e : s.list("users")) {
                if (uid.equals(str(e.getAsJsonObject(), "inviter_uid"))) {
                    members++;
                }
            }
            BigDecimal today = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JsonElement e : s.list("commissions")) {
                JsonObject c = e.getAsJsonObject();
                if (uid.equals(str(c, "uid"))) {
                    total = total.add(money(str(c, "money")));
                    if (str(c, "createtime").startsWith(day)) {
                        today = today.add(money(str(c, "money")));
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("team_number", String.valueOf(members));
            out.addProperty("today_money", today.setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.addProperty("total_money", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return out;
        });

        // who joined the team: the user's invitees and theirs
        s.route("/api/index/teamdynamic_list", req -> {
            String uid = str(s.user(req), "uid");
            List<String> team = new ArrayList<>();
            team.add(uid);
            JsonArray all = new JsonArray();
            for (int level = 0; level < 2; level++) {
                List<String> next = new ArrayList<>();
                for (JsonElement e : s.list("users")) {
                    JsonObject u = e.getAsJsonObject();
                    String inviter = str(u, "inviter_uid");
                    if (!inviter.isEmpty() && team.contains(inviter) && !team.contains(str(u, "uid")) && !next.contains(str(u, "uid"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("createtime", str(u, "createtime"));
                        row.addProperty("userhome_name", str(s.find("users", "uid", inviter), "user_name"));
                        row.addProperty("user_name", str(u, "user_name"));
                        all.add(row);
                        next.add(str(u, "uid"));
                    }
                }
                team.addAll(next);
            }
            return list(StubServer.page(all, req));
        });

        // commissions between start_time and end_time ("yyyy-MM-dd"; empty: no bound)
        s.route("/api/index/day_mingxi", req -> {
            String uid = str(s.user(req), "uid");
            String start = req.get("start_time");
            String end = req.get("end_time");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("commissions")) {
                JsonObject c = e.getAsJsonObject();
                String day = str(c, "createtime").length() >= 10 ? str(c, "createtime").substring(0, 10) : "";
                if (!uid.equals(str(c, "uid")) || (!start.isEmpty() && day.compareTo(start) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
                    continue;
                }
                JsonObject from = s.find("users", "uid", str(c, "from_uid"));
                JsonObject row = new JsonObject();
                row.addProperty("user_image", str(from, "head_img"));
                row.addProperty("user_name", str(from, "user_name"));
                row.addProperty("money", money(str(c, "money")).setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.addProperty("createtime", str(c, "createtime"));
                row.addProperty("status_name", str(c, "status_name"));
                all.add(row);
            }
            return list(StubServer.page(all, req));
        });

        // the poster (id) with the user's invite code; course_id for a course poster (type 1)
        s.route("/api/index/compound_posters", req -> {
            JsonObject user = s.user(req);
            JsonObject poster = s.need("posters", "id", req.need("id"), "海报不存在");
            String courseId = req.get("course_id");
            if ("1".equals(req.get("type"))) {
                s.need("courses", "id", courseId, "课程不存在");
            }
            return str(poster, "image") + "?invite_code=" + str(user, "invite_code") + (courseId.isEmpty() ? "" : "&course_id=" + courseId);
        });
    }

    /** What my_user answers for a user. */
    private static JsonObject profile(StubServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(u, "user_name"));
        o.addProperty("image", str(u, "head_img"));
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("if_phone", num(u, "if_phone"));
        o.addProperty("vip", "1".equals(str(u, "is_vip")) ? "1" : "0");
        o.addProperty("member_time", vipEnd(s, u));
        o.addProperty("money", str(u, "balance").isEmpty() ? "0.00" : str(u, "balance"));
        o.addProperty("invite_code", str(u, "invite_code"));
        o.addProperty("image_url", s.baseUrl() + "/img/222222.png?invite_code=" + str(u, "invite_code"));
        o.addProperty("sex", str(u, "sex"));
        o.addProperty("birthday_time", str(u, "birthday"));
        o.addProperty("wx", str(u, "wx_name"));
        o.addProperty("alipay", str(u, "alipay_account"));
        o.addProperty("alipay_name", str(u, "alipay_name"));
        return o;
    }

    /** The end of the membership: vip_end, extended by each paid VIP order's days. */
    private static String vipEnd(StubServer s, JsonObject u) {
        if (!"1".equals(str(u, "is_vip"))) {
            return "";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar end = null;
        try {
            if (!str(u, "vip_end").isEmpty()) {
                end = Calendar.getInstance();
                end.setTime(day.parse(str(u, "vip_end")));
            }
        } catch (ParseException e) {
            end = null;
        }
        for (JsonObject o : orders(s, str(u, "uid"), "vip")) {
            JsonObject price = s.find("vip_prices", "id", str(o, "target_id"));
            if (!"1".equals(str(o, "status")) || price == null) {
                continue;
            }
            Calendar from = Calendar.getInstance();
            Date created = parse(str(o, "createtime"));
            if (created != null) {
                from.setTime(created);
            }
            if (end == null || end.before(from)) {
                end = from;
            }
            end.add(Calendar.DAY_OF_MONTH, num(price, "days"));
        }
        return end == null ? "" : day.format(end.getTime());
    }

    /** Cancels the user's unpaid order of the kind. */
    private static Object cancel(StubServer s, StubServer.Req req, String kind) {
        String uid = str(s.user(req), "uid");
        String orderId = req.need("order_id");
        for (JsonObject o : orders(s, uid, kind)) {
            if (orderId.equals(str(o, "order_id"))) {
                if ("1".equals(str(o, "status"))) {
                    throw new StubServer.Fail("订单已支付，不能取消");
                }
                s.list("orders").remove(o);
                return "";
            }
        }
        throw new StubServer.Fail("订单不存在");
    }

    /** The user's orders of a kind (all kinds for null), newest first. */
    private static List<JsonObject> orders(StubServer s, String uid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && (kind == null || kind.equals(str(o, "kind")))) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** The common part of an order row: status "1" paid or "2" unpaid, and the seconds left to pay. */
    private static JsonObject orderRow(JsonObject o, int left) {
        JsonObject row = new JsonObject();
        row.addProperty("order", str(o, "order_id"));
        row.addProperty("order_id", str(o, "order_id"));
        boolean paid = "1".equals(str(o, "status"));
        row.addProperty("status", paid ? "1" : "2");
        row.addProperty("paytime", paid ? str(o, "createtime") : "");
        row.addProperty("createtime", str(o, "createtime"));
        row.addProperty("sy_time", String.valueOf(left));
        return row;
    }

    /** Seconds left to pay an unpaid order (0 for a paid one), or null once it has lapsed. */
    private static Integer secondsLeft(JsonObject o) {
        if ("1".equals(str(o, "status"))) {
            return 0;
        }
        Date created = parse(str(o, "createtime"));
        int left = created == null ? PAY_SECONDS : PAY_SECONDS - (int) ((System.currentTimeMillis() - created.getTime()) / 1000);
        return left > 0 ? left : null;
    }

    private static JsonObject balanceRow(String status, String money, String type, String createtime) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("money", money(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("type", type);
        o.addProperty("createtime", createtime);
        return o;
    }

    private static Date parse(String time) {
        try {
            return time.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }



}
