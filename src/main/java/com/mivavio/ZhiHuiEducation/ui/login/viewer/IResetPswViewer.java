/*
 * Callback that receives the server message after a password reset.
 */
package com.mivavio.ZhiHuiEducation.ui.login.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IResetPswViewer extends BaseViewer {
    void resetPswSuccess(String msg);
}
