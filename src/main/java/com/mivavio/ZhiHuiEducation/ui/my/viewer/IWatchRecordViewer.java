/*
 * Callback delivering one page of viewing history to the screen as a WatchRecordBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.WatchRecordBean;

public interface IWatchRecordViewer extends BaseViewer {
    void getWatchRecordSuccess(WatchRecordBean bean);
}
