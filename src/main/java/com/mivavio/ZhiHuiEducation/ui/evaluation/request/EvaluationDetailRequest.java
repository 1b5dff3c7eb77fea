/*
 * Requests one evaluation's details. Its only field, id, is tagged with the FieldName key id and
 * stored exactly as the caller passes it.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 测评详情
public class EvaluationDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    public EvaluationDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/appraisal_detail";
    }
}
