/*
 * Callback that delivers one loaded page of balance history to the screen as a BalanceDetailBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.BalanceDetailBean;

public interface IBalanceDetailViewer extends BaseViewer {
    void getBalanceDetailSuccess(BalanceDetailBean bean);
}
