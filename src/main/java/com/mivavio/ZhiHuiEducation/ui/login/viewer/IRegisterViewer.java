/*
 * Callbacks for the two code steps: the content of a sent code and the message of a checked one.
 */
package com.mivavio.ZhiHuiEducation.ui.login.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IRegisterViewer extends BaseViewer {
    void sendCodeSuccess(String code);

    void checkCodeSuccess(String msg);
}
