package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Random;

/**
 * The back-end stand-in's paths for the login area: SMS codes, register, login, WeChat login,
 * password reset, binding a phone, and the agreement texts.
 * A "sent" code is stored in "codes" ({phone, code, type}), as if sent by SMS, and not returned: the user
 * types it; the check marks it checked, and register / reset / bind take a checked code of that phone.
 */
class LoginRoutes {

    static void register(StubServer s) {
        // type "1": register or bind a new phone; "0": a registered phone (reset / change password)
        s.route("/api/login/send_code", req -> {
            String phone = phone(req);
            String type = req.get("type");
            JsonObject user = s.find("users", "phone", phone);
            if ("1".equals(type) && user != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            if ("0".equals(type) && user == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            dropCodes(s, phone);
            // six digits (the app's code boxes take six), the same for the same phone and history
            String code = String.valueOf(100000 + new Random((phone + "#" + s.list("codes").size()).hashCode()).nextInt(900000));
            JsonObject c = new JsonObject();
            c.addProperty("phone", phone);
            c.addProperty("code", code);
            c.addProperty("type", type);
            s.list("codes").add(c);
            // the code goes to the phone only, never back to the app
            return "";
        });

        s.route("/api/login/if_code/phone", req -> {
            String phone = phone(req);
            String code = req.get("code");
            if (code.isEmpty()) {
                throw new StubServer.Fail("请输入验证码");
            }
            JsonObject c = s.find("codes", "phone", phone);
            if (c == null) {
                throw new StubServer.Fail("请先获取验证码");
            }
            if (!c.get("code").getAsString().equals(code)) {
                throw new StubServer.Fail("验证码错误");
            }
            c.addProperty("checked", true);
            return "";
        });

        s.route("/api/login/register", req -> {
            String phone = phone(req);
            String password = password(req);
            if (s.find("users", "phone", phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            String inviter = inviter(s, req);
            takeCheckedCode(s, phone);
            JsonObject u = newUser(s, phone, password, "用户" + phone.substring(7));
            u.addProperty("inviter_uid", inviter);
            return open(u);
        });

        s.route("/api/login/login", req -> {
            JsonObject u = s.need("users", "phone", phone(req), "该手机号未注册");
            if (!u.get("password").getAsString().equals(req.need("password"))) {
                throw new StubServer.Fail("密码错误");
            }
            return open(u);
        });

        // an account with no bound phone yet logs in too (if_phone "0"): its first payment opens binding
        s.route("/api/login/wx_login", req -> {
            String openid = req.need("wxopenid");
            JsonObject u = s.find("users", "wx_openid", openid);
            if (u == null) {
                u = newUser(s, "", "", req.get("wxname"));
                u.addProperty("if_phone", "0");
                u.addProperty("wx_openid", openid);
                u.addProperty("wx_name", req.get("wxname"));
                if (!req.get("wximage").isEmpty()) {
                    u.addProperty("head_img", req.get("wximage"));
                }
            }
            return open(u);
        });

        s.route("/api/login/back_password", req -> {
            String phone = phone(req);
            String password = password(req);
            JsonObject u = s.need("users", "phone", phone, "该手机号未注册");
            takeCheckedCode(s, phone);
            u.addProperty("password", password);
            return "";
        });

        s.route("/api/index/bangding_phone", req -> {
            JsonObject u = s.user(req);
            String phone = phone(req);
            String password = password(req);
            JsonObject other = s.find("users", "phone", phone);
            if (other != null && other != u) {
                throw new StubServer.Fail("该手机号已被绑定");
            }
            String inviter = inviter(s, req);
            takeCheckedCode(s, phone);
            u.addProperty("phone", phone);
            u.addProperty("password", password);
            u.addProperty("if_phone", "1");
            if (!inviter.isEmpty()) {
                u.addProperty("inviter_uid", inviter);
            }
            return "";
        });

        // type 1 user agreement, 2 income rules, 3 privacy, 6 consultation agreement
        s.route("/api/home/agreement", req ->
                s.need("agreements", "type", req.need("type"), "协议不存在").get("content"));
    }

    private static String phone(StubServer.Req req) {
        String phone = req.get("phone");
        if (phone.isEmpty() || "null".equals(phone)) {
            throw new StubServer.Fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("手机号格式不正确");
        }
        return phone;
    }

    private static String password(StubServer.Req req) {
        String password = req.need("password");
        if (password.length() < 6) {
            throw new StubServer.Fail("密码不能少于6位");
        }
        return password;
    }

    /** The uid of the user whose invite code was sent, "" when none was sent. */
    private static String inviter(StubServer s, StubServer.Req req) {
        String code = req.get("invite_code");
        if (code.isEmpty() || "null".equals(code)) {
            return "";
        }
        return s.need("users", "invite_code", code, "邀请码不存在").get("uid").getAsString();
    }

    private static void dropCodes(StubServer s, String phone) {
        Iterator<JsonElement> it = s.list("codes").iterator();
        while (it.hasNext()) {
            if (phone.equals(it.next().getAsJsonObject().get("phone").getAsString())) {
                it.remove();
            }
        }
    }

    /** A code of this phone that passed the check; it is used up. */
    private static void takeCheckedCode(StubServer s, String phone) {
        JsonObject c = s.find("codes", "phone", phone);
        if (c == null || !c.has("checked") || !c.get("checked").getAsBoolean()) {
            throw new StubServer.Fail("请先验证手机号");
        }
        dropCodes(s, phone);
    }

    private static JsonObject newUser(StubServer s, String phone, String password, String name) {
        JsonObject u = new JsonObject();
        String uid = s.newId();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("user_name", name);
        u.addProperty("head_img", s.baseUrl() + "/img/3366cc.png");
        u.addProperty("sex", "");
        u.addProperty("birthday", "");
        u.addProperty("balance", "0.00");
        u.addProperty("is_vip", "0");
        u.addProperty("invite_code", "ZH" + uid);
        u.addProperty("if_phone", phone.isEmpty() ? "0" : "1");
        u.addProperty("openid", "");
        u.addProperty("alipay_account", "");
        u.addProperty("alipay_name", "");
        u.addProperty("wx_openid", "");
        u.addProperty("wx_name", "");
        u.addProperty("createtime", Json.now());
        s.list("users").add(u);
        return u;
    }

    /** What login answers: the user without the password. */
    private static JsonObject open(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }
}
