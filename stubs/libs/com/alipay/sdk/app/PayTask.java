// Stand-in for the Alipay SDK (PayTask), written for this project; not the SDK's code.
package com.alipay.sdk.app;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Billing stand-in: a payment ends cancelled ("6001") unless a test has set the next result with
 * setNextResult. On "9000" it first posts the trade's notice to the order string's notify_url, as
 * Alipay's server would; on any other result it posts nothing.
 */
public class PayTask {

    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Sets the resultStatus the next payV2 answers (e.g. "9000", "8000", "4000"); used once. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /**
     * Unlike the Alipay SDK, which opens Alipay's checkout and waits for the user, this returns at
     * once. showLoading is ignored.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextResult();
        if (status == null) {
            status = "6001";
        }
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memoOf(status));
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }

    /** Posts out_trade_no, total_amount and trade_status to the notify_url of the order string. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        JsonObject biz = JsonParser.parseString(fields.get("biz_content")).getAsJsonObject();
        FormBody notice = new FormBody.Builder()
                .add("out_trade_no", biz.get("out_trade_no").getAsString())
                .add("total_amount", biz.get("total_amount").getAsString())
                .add("trade_status", "TRADE_SUCCESS")
                .build();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(fields.get("notify_url")).post(notice).build())
                    .execute().close();
        } catch (IOException e) {
            // the notice is Alipay's affair: the payment's answer stays as it is
        }
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "用户取消";
            case "6002":
                return "网络连接出错";
            default:
                return "";
        }
    }
}
