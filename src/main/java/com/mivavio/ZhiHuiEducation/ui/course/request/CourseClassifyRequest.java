/*
 * Parameterless request whose only behavior is returning the course-type list path from getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;

public class CourseClassifyRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/home/course_type_list";
    }
}
