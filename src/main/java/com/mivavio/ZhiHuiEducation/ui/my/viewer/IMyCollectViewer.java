/*
 * Callback delivering one page of the user's bookmarked courses as a MyCollectBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCollectBean;

public interface IMyCollectViewer extends BaseViewer {
    void getMyCollectSuccess(MyCollectBean bean);
}
