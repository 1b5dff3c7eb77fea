/*
 * Receives login results: phone-and-password login and Wx login each have a success callback with
 * UserInfo, and onWxLoginFail gets Wx login errors whose code is 201.
 */
package com.mivavio.ZhiHuiEducation.ui.login.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo;

public interface ILoginViewer extends BaseViewer {
    void loginSuccess(UserInfo userInfo);

    void onWxLoginSuccess(UserInfo userInfo);

    void onWxLoginFail(BaseResponse baseResponse);
}
