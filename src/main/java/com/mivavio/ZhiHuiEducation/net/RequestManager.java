/*
 * sendRequest builds an OkHttp call from a BaseRequest, stores the listener and the Call on the
 * request, and enqueues it. On OkHttp's callback thread the body is read, code and msg are taken
 * from the JSON, and content is parsed into dataClz only when code is 200. A network failure or
 * any parse exception becomes a BaseResponse with code -1 and an error text. deliver then posts to
 * the main looper, so listeners always run on the UI thread.
 */
package com.mivavio.ZhiHuiEducation.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mivavio.ZhiHuiEducation.config.UrlConfig;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends every request as a form POST (GET when the request says so) to BASE_URL and hands the
 * parsed reply to the listener on the main thread: code 200 as success, anything else as an error.
 */
public class RequestManager {

    /** The system property zhihui.base_url when set, else the release server. */
    public static final String BASE_URL = System.getProperty("zhihui.base_url", UrlConfig.BASE_URL);

    /**
     * A single instance, so every request goes through the same OkHttpClient and its connection
     * pool.
     */
    private static final RequestManager INSTANCE = new RequestManager();

    private final OkHttpClient client = new OkHttpClient();

    private final Gson gson = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * isList: the content is a JSON list of dataClz. For String.class the content is handed on as text.
     */
    public void sendRequest(BaseRequest request, Class dataClz, boolean isList, OnRequestListener listener) {
        Request.Builder builder = new Request.Builder();
        if (request.isGetType()) {
            builder.url(url(request.getGetTypeUrl()));
        } else {
            RequestBody body = request.getRequestBody();
            // A POST without a body gets an empty form, because OkHttp rejects a POST with a null
            // body.
            builder.url(url(request.getUrl())).post(body != null ? body : new FormBody.Builder().build());
        }
        LogUtil.d("request", request.toString());
        request.setListener(listener);
        Call call = client.newCall(builder.build());
        request.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(request, listener, new BaseResponse(-1, "网络错误：" + e.getMessage(), null), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseResponse result;
                try {
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A reply without a code field, or a body that is not a JSON object, throws
                    // here and is reported as a parse error with code -1.
                    int code = json.get("code").getAsInt();
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    // Content is parsed only for code 200: for example {"code":401,"msg":"x"}
                    // gives code 401, msg "x" and null content, and ends in onRequestError.
                    result = new BaseResponse(code, msg, code == 200 ? parse(json.get("content"), dataClz, isList) : null);
                } catch (Exception e) {
                    result = new BaseResponse(-1, "数据解析错误：" + e.getMessage(), null);
                }
                deliver(request, listener, result, result.getCode() == 200);
            }
        });
    }

    private static String url(String path) {
        // A path starting with http is used as a full URL; anything else is appended to BASE_URL,
        // so "user/login" becomes BASE_URL + "user/login" and any separating slash has to be in
        // BASE_URL.
        return path.startsWith("http") ? path : BASE_URL + path;
    }

    private Object parse(JsonElement content, Class dataClz, boolean isList) {
        if (content == null || content.isJsonNull()) {
            return null;
        }
        if (dataClz == String.class) {
            // A primitive yields its raw text and an object or array its JSON text: content 5
            // gives "5", and {"a":1} gives the string {"a":1}.
            return content.isJsonPrimitive() ? content.getAsString() : content.toString();
        }
        if (isList) {
            // getParameterized builds the type List<dataClz> at runtime; with a raw List, Gson
            // would return maps instead of dataClz items.
            return gson.fromJson(content, TypeToken.getParameterized(List.class, dataClz).getType());
        }
        return gson.fromJson(content, dataClz);
    }

    private void deliver(BaseRequest request, OnRequestListener listener, BaseResponse response, boolean ok) {
        mainHandler.post(() -> {
            if (ok) {
                listener.onRequestSuccessful(request, response);
            } else {
                listener.onRequestError(request, response);
            }
        });
    }
}
