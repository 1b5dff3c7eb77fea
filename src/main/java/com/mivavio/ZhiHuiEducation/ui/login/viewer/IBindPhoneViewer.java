/*
 * Callback for a successful phone binding, which carries no data.
 */
package com.mivavio.ZhiHuiEducation.ui.login.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IBindPhoneViewer extends BaseViewer {
    void onBindPhoneSuccess();
}
