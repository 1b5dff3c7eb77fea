/*
 * Callback that receives the UserInfo returned after registration succeeds.
 */
package com.mivavio.ZhiHuiEducation.ui.login.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo;

public interface IRegisterPswViewer extends BaseViewer {
    void registerSuccess(UserInfo userInfo);
}
