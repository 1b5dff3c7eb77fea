/*
 * Submits answers for an evaluation. The uid, id, answer and end are all stored as plain strings
 * without any checks, so whatever format the answer and end values take is decided entirely by the
 * caller.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 发送答案
public class SendAnswerRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("id")
    public String id;

    @FieldName("answer")
    public String answer;

    @FieldName("end")
    public String end;

    public SendAnswerRequest(String uid, String id, String answer, String end) {
        this.uid = uid;
        this.id = id;
        this.answer = answer;
        this.end = end;
    }

    @Override
    public String getUrl() {
        return "/api/index/user_answer";
    }
}
