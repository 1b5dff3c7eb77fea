/*
 * Holds a teacher id, page number and page size, all strings, for the teacher_course_list path.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * One teacher's courses, paged.
 */
public class TeacherCourseRequest extends BaseRequest {

    @FieldName("teacher_id")
    public String teacher_id;

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    /**
     * Stored as given, so the page number and page size must already be text such as "1" and "10".
     */
    public TeacherCourseRequest(String teacher_id, String page, String page_count) {
        this.teacher_id = teacher_id;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/teacher_course_list";
    }
}
