/*
 * Callback delivering one page of the user's consultation orders as a MyConsultanBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyConsultanBean;

public interface IMyConsultanViewer extends BaseViewer {
    void getMyConsultanSuccess(MyConsultanBean bean);
}
