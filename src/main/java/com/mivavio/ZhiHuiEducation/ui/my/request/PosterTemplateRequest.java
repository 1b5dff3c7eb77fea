/*
 * Pages through poster templates for uid, filtered by type. Here type is a string, so pass "1" or
 * "2", whereas PosterShareRequest takes its type as an int.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 海报模板: type 1 invite, 2 course
 */
public class PosterTemplateRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("type")
    public String type;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public PosterTemplateRequest(String uid, String type, String page, String page_count) {
        this.uid = uid;
        this.type = type;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/posters_list";
    }
}
