/*
 * Builds the outgoing parameters of a network request by reflection over the concrete subclass's
 * own fields: each non-static field declared directly on the subclass and annotated with FieldName
 * becomes one parameter, named by the annotation value. getRequestBody chooses a form body or a
 * JSON body from isPostForm, while getGetTypeUrl appends the same fields to getUrl as a query
 * string. Every builder refills the shared fieldString buffer, which toString reads, so toString
 * shows whichever builder ran last. The listener and the Call are only stored here for callers to
 * set and read.
 */
package com.mivavio.ZhiHuiEducation.net;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    //监听
    private OnRequestListener mListener;

    private Call mCall;

    /**
     * Text of the parameters from the most recent builder call, kept for toString; null until a
     * builder has run.
     */
    private StringBuilder fieldString;

    public OnRequestListener getListener() {
        return mListener;
    }

    public void setListener(OnRequestListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 获取接口地址
     */
    public abstract String getUrl();

    /**
     * 是否为 get 请求
     */
    public boolean isGetType() {
        // Default is a non-GET request; subclasses override this to return true.
        return false;
    }

    /**
     * 是否是 post 表单请求
     */
    public boolean isPostForm() {
        // Default is a form-encoded body; override to return false so getRequestBody sends JSON
        // instead.
        return true;
    }

    public Call getCall() {
        return mCall;
    }


    public void setCall(Call mCall) {
        this.mCall = mCall;
    }

    @Nullable
    protected RequestBody getRequestBody() {
        RequestBody body;
        // A null body comes back only when the subclass declares no fields at all. A subclass
        // whose fields all lack FieldName still gets an empty form or an empty JSON object.
        if (isPostForm()) {
            //表单型的数据请求
            FormBody.Builder formBody = initFormBody();
            if (formBody == null) {
                return null;
            }
            body = formBody.build();
        } else {
            //json 型数据请求
            JSONObject jsonObject = initJsonBody();
            if (jsonObject == null) {
                return null;
            }
            // The JSON text is sent with an explicit UTF-8 JSON content type.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        }

        return body;
    }

    public String getGetTypeUrl() {
        fieldString = new StringBuilder();
        // getDeclaredFields sees only this subclass's fields, private ones included (hence
        // setAccessible), and not inherited ones. Their order is unspecified, so parameter order
        // can vary.
        Field[] fields = this.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return getUrl();
        }

        //支持注释名称
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            //获取注释的字段名
            FieldName annotation = field.getAnnotation(FieldName.class);
            // Fields without FieldName are left out of the request.
            if (annotation == null) {
                continue;
            }

            // Static fields are skipped, so constants never become parameters.
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    String name = annotation.value();
                    //设置可操作
                    field.setAccessible(true);
                    // Concatenation turns null into the text null. Each pair is appended unencoded
                    // with a leading ampersand, e.g. fields page=2 and size=10 give getUrl
                    // followed by &page=2&size=10.
                    String value = field.get(this) + "";
                    fieldString.append("&");
                    fieldString.append(name);
                    fieldString.append("=");
                    fieldString.append(value);
                } catch (IllegalAccessException e) {
                    // An access failure skips only this field; the URL is still built from the
                    // rest.
                    e.printStackTrace();
                }

            }
        }

        return getUrl() + fieldString.toString();
    }

    //表单型的数据请求
    public FormBody.Builder initFormBody() {
        fieldString = new StringBuilder();

        Field[] fields = this.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return null;
        }

        FormBody.Builder builder = new FormBody.Builder();

        //支持注释名称
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            //获取注释的字段名
            FieldName annotation = field.getAnnotation(FieldName.class);
            if (annotation == null) {
                continue;
            }

            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    String name = annotation.value();
                    //设置可操作
                    field.setAccessible(true);
                    // A null field is sent as the text null.
                    String value = String.valueOf(field.get(this));

                    // Each pair ends in a comma that is trimmed after the loop, e.g.
                    // page=2,size=10.
                    fieldString.append(name).append("=").append(value).append(",");

                    builder.add(name, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }

        // The guard keeps delete from getting a negative start when no field was added.
        if (fieldString.length() > 0) {
            //去掉最后的 逗号
            fieldString.delete(fieldString.length() - 1, fieldString.length());
        }

        return builder;
    }

    //json 型的数据请求
    public JSONObject initJsonBody() {
        fieldString = new StringBuilder();

        Field[] fields = this.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return null;
        }

        JSONObject obj = new JSONObject();
        for (Field field : fields) {
            FieldName annotation = field.getAnnotation(FieldName.class);
            if (annotation == null) {
                continue;
            }

            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    String name = annotation.value();
                    field.setAccessible(true);
                    // The raw object is passed on, so numbers and booleans keep their JSON type.
                    // In org.json a null value removes the key rather than storing it.
                    Object value = field.get(this);

                    fieldString.append(name).append("=").append(String.valueOf(value)).append(",");

                    try {
                        obj.put(name, value);
                    } catch (JSONException e) {
                        // A rejected value, such as a NaN double, drops only that key.
                        e.printStackTrace();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }

        if (fieldString.length() > 0) {
            //去掉最后的 逗号
            fieldString.delete(fieldString.length() - 1, fieldString.length());
        }

        return obj;
    }


    @Override
    public String toString() {
        // A full URL is shown as is. A path is prefixed with RequestManager.BASE_URL, then three
        // spaces and the parameter text follow.
        if (getUrl().startsWith("http")) {
            return getUrl() + "   " + fieldString.toString();
        } else {
            return RequestManager.BASE_URL + getUrl() + "   " + fieldString.toString();
        }
    }
}
