/*
 * Delivers a loaded message detail as a raw response string.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IMessageDetailViewer extends BaseViewer {

    void getMessageDetailSuccess(String response);
}
