/*
 * Holds one teacher id for the teacher_data path; the constructor stores it without a check.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * One teacher's intro, by teacher id.
 */
public class TeacherIntroRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    public TeacherIntroRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/teacher_data";
    }
}
