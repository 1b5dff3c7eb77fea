/*
 * Paged request for recommended courses: page and page_count travel as strings, so callers format
 * the numbers themselves, and getUrl fixes the endpoint.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class CourseMoreRecommendRequest extends BaseRequest {

    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public CourseMoreRecommendRequest(String page, String page_count) {
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/course_recommend";
    }
}
