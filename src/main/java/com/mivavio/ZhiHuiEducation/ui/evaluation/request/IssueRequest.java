/*
 * Requests the question list for a user and an evaluation. The uid and id are stored unchanged
 * under FieldName keys of the same names.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 获取问题列表
public class IssueRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("id")
    public String id;

    public IssueRequest(String uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/appraisal_content";
    }
}
