/*
 * Callback delivering the loaded user profile to the screen as a UserBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;

public interface IUserViewer extends BaseViewer {
    void getUserInfoSuccess(UserBean bean);
}
