package stubserver;

import static stubserver.Json.*;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The back-end stand-in's paths for paying orders (PayDialog through EvaluationPresenter).
 *
 * Shared data: "orders" rows {order_id, uid, kind, target_id, money, status}, created by the other
 * areas' routes (course_pay, pay_appraisal, consult_pay, vip_pay, top_up ...):
 *   kind    "course" / "appraisal" / "consult" / "vip" / "topup"
 *   money   the price, a decimal string ("9.90")
 *   status  "0" unpaid, "1" paid (set here, with pay_type "1" Alipay / "2" WeChat / "3" balance)
 * and "users" rows' "balance" (a decimal string, "0.00" at the start) and "is_vip" ("0"/"1").
 * Paying a "topup" order credits its money to the balance; paying a "vip" order sets is_vip "1".
 * Alipay's order string carries notify_url, the notify path here, where the billing stand-in posts
 * the trade's notice once it answers paid, as Alipay's server would; it pays the order with pay_type
 * "1". WeChat only hands out its pay request: with no WeChat app here, its orders stay unpaid.
 */
class PayRoutes {

    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String NOTIFY_PATH = "/api/pay/alipay_notify";

    static void register(StubServer s) {
        // 调起支付: pay_type 1 Alipay (order string), 2 WeChat (pay request), 3 balance
        s.route("/api/index/diaoqi", req -> {
            JsonObject user = s.user(req);
            JsonObject order = s.find("orders", "order_id", req.need("order_id"));
            if (order == null || !str(user, "uid").equals(str(order, "uid"))) {
                throw new StubServer.Fail("订单不存在");
            }
            if ("1".equals(str(order, "status"))) {
                throw new StubServer.Fail("订单已支付");
            }
            switch (req.need("pay_type")) {
                case "1":
                    return alipayOrder(s, order);
                case "2":
                    return wxPay(s, order);
                case "3":
                    return balancePay(user, order);
                default:
                    throw new StubServer.Fail("支付方式错误");
            }
        });

        // Alipay's notice of a paid trade (out_trade_no, total_amount, trade_status)
        s.route(NOTIFY_PATH, req -> {
            JsonObject order = s.need("orders", "order_id", req.need("out_trade_no"), "订单不存在");
            if ("1".equals(str(order, "status")) || !"TRADE_SUCCESS".equals(req.get("trade_status"))
                    || money(str(order, "money")).compareTo(money(req.need("total_amount"))) != 0) {
                throw new StubServer.Fail("通知无效");
            }
            paid(s.find("users", "uid", str(order, "uid")), order, "1");
            return "success";
        });
    }

    /** Deducts the order's money from the balance and marks the order paid. */
    private static JsonObject balancePay(JsonObject user, JsonObject order) {
        if ("topup".equals(str(order, "kind"))) {
            throw new StubServer.Fail("充值订单不能使用余额支付");
        }
        BigDecimal balance = money(str(user, "balance"));
        BigDecimal price = money(str(order, "money"));
        if (balance.compareTo(price) < 0) {
            throw new StubServer.Fail("余额不足");
        }
        user.addProperty("balance", balance.subtract(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        paid(user, order, "3");
        JsonObject out = new JsonObject();
        out.addProperty("order_id", str(order, "order_id"));
        out.addProperty("balance", str(user, "balance"));
        return out;
    }

    /** Marks the order paid and applies what its kind buys. */
    private static void paid(JsonObject user, JsonObject order, String payType) {
        order.addProperty("status", "1");
        order.addProperty("pay_type", payType);
        if ("topup".equals(str(order, "kind"))) {
            BigDecimal balance = money(str(user, "balance")).add(money(str(order, "money")));
            user.addProperty("balance", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        } else if ("vip".equals(str(order, "kind"))) {
            user.addProperty("is_vip", "1");
        }
    }

    /** The signed order string Alipay's payV2 takes. */
    private static String alipayOrder(StubServer s, JsonObject order) {
        String biz = "{\"out_trade_no\":\"" + str(order, "order_id") + "\",\"total_amount\":\""
                + money(str(order, "money")).setScale(2, RoundingMode.HALF_UP).toPlainString()
                + "\",\"subject\":\"知会教育订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=stub_alipay_app&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + s.baseUrl() + NOTIFY_PATH;
        // The sign is an MD5 of the unsigned string, and the biz_content fields are not
        // URL-encoded. Alipay's own order strings also carry sign_type and an RSA signature made
        // with the merchant's key.
        return unsigned + "&sign=" + md5(unsigned);
    }

    /** The WeChat pay request (the app's WXPay bean) for a prepay id made from the order. */
    private static JsonObject wxPay(StubServer s, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("appid", WX_APP_ID);
        o.addProperty("partnerid", "stub_partner");
        o.addProperty("prepayid", "wx_prepay_" + str(order, "order_id") + "_" + s.newId());
        o.addProperty("noncestr", md5(str(order, "order_id") + System.nanoTime()).substring(0, 16));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("package", "Sign=WXPay");
        // This signs an MD5 of the JSON text. WeChat Pay instead signs the sorted key=value fields
        // joined with the merchant key, so WeChat's own check would reject this sign.
        o.addProperty("sign", md5(o.toString()).toUpperCase());
        return o;
    }


}
