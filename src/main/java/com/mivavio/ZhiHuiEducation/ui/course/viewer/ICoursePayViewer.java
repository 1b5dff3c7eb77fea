/*
 * Single callback that hands a PayBean to the implementing view.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;

public interface ICoursePayViewer extends BaseViewer {
    void getCoursePaySuccess(PayBean bean);
}
