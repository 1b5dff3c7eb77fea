/*
 * Callback contract, extending BaseViewer, delivering a teacher list wrapped in one
 * ReommendTeacherBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReommendTeacherBean;

public interface IReommendTeacherViewer extends BaseViewer {

    void getTeacherListSuccess(ReommendTeacherBean response);
}
