/*
 * Callback that receives the loaded agreement text as a plain string.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IAgreementTextViewer extends BaseViewer {
    void getAgreementTextSuccess(String data);
}
