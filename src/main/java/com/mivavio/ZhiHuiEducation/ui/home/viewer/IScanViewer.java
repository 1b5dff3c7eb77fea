/*
 * Signals that a scan result was sent, with no payload.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IScanViewer extends BaseViewer {

    void onSendScanResultSuccess();

}
