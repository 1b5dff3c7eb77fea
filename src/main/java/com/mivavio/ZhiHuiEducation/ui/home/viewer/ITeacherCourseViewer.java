/*
 * Callback contract, extending BaseViewer, delivering a teacher's courses in one
 * TeacherCourseBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherCourseBean;

public interface ITeacherCourseViewer extends BaseViewer {

    void getTeacherCourseSuccess(TeacherCourseBean response);
}
