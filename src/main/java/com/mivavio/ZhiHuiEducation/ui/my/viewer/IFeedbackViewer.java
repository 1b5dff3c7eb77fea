/*
 * Callback reporting that a feedback message was accepted, with a string result.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IFeedbackViewer extends BaseViewer {
    void sendFeedbackSuccess(String data);
}
