/*
 * Paged course list request filtered by type_id, with getUrl fixing the course list endpoint; all
 * three values are strings, so the caller formats page numbers itself.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class CourseSelectedRequest extends BaseRequest {

    @FieldName("type_id")
    public String type_id;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public CourseSelectedRequest(String type_id, String page, String page_count) {
        this.type_id = type_id;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/course_list";
    }
}
