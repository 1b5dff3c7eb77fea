/*
 * Holds one parsed server reply. RequestManager builds it with the code, message and typed
 * content, or with code -1 and null content when the network or the parsing fails.
 */
package com.mivavio.ZhiHuiEducation.net;

/**
 * The server's reply: {"code":200,"msg":"...","content":...}; content is parsed by RequestManager.
 */
public class BaseResponse<T> {

    private int code;

    private String msg;

    private T content;

    public BaseResponse(int code, String msg, T content) {
        this.code = code;
        this.msg = msg;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }
}
