/*
 * Receives the single teacher detail that ConsultantPresenter.getTeacherDetail fetches by id;
 * failures come through onError.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.consultant.bean.TeacherDetailBean;

public interface ITeacherDetailViewer extends BaseViewer {
    void getTeacherDetailSuccess(TeacherDetailBean  teacherDetailBean);
}
