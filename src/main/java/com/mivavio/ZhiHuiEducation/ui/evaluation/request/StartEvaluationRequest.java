/*
 * Requests an order number for an evaluation before payment. It stores the evaluation id and user
 * uid as given, under FieldName keys of the same names.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 获取测评订单号
public class StartEvaluationRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("uid")
    public String uid;

    public StartEvaluationRequest(String id, String uid) {
        this.id = id;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/index/pay_appraisal";
    }
}
