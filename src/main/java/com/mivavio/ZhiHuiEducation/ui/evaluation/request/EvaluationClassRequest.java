/*
 * Requests the evaluation category list. It carries no fields, so only the path returned by getUrl
 * identifies it.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;

// 测评分类
public class EvaluationClassRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "/api/home/appraisal_type_list";
    }
}
