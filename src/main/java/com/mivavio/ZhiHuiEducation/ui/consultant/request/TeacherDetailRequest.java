/*
 * Asks the teacher_detail path for one teacher, sending only the id under the name "id";
 * ConsultantPresenter.getTeacherDetail builds it.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class TeacherDetailRequest extends BaseRequest {

    //老师id
    @FieldName("id")
    public String id;


    public TeacherDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/teacher_detail";
    }
}
