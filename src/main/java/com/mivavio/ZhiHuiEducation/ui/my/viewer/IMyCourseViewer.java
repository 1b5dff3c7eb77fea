/*
 * Callback delivering one page of the user's courses as a MyCourseBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCourseBean;

public interface IMyCourseViewer extends BaseViewer {
    void getMyCourseSuccess(MyCourseBean bean);
}
