/*
 * Callback contract, extending BaseViewer, delivering a teacher introduction as one
 * TeacherIntroBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherIntroBean;

public interface ITeacherIntroViewer extends BaseViewer {

    void getTeacherIntro(TeacherIntroBean response);
}
