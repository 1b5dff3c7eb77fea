/*
 * Callback delivering one page of daily performance entries to the screen as a
 * PerformanceDetailBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PerformanceDetailBean;

public interface IPerformanceDetailViewer extends BaseViewer {
    void getPerformanceDetailSuccess(PerformanceDetailBean bean);
}
