/*
 * Requests one page of evaluations within a category. The constructor stores its three strings as
 * given, with no parsing, range or null checks, under the FieldName keys type_id, page and
 * page_count.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 测评列表
public class EvaluationListRequest extends BaseRequest {

    @FieldName("type_id")
    public String type_id;

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    public EvaluationListRequest(String type_id, String page, String page_count) {
        this.type_id = type_id;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/appraisal_list";
    }
}
