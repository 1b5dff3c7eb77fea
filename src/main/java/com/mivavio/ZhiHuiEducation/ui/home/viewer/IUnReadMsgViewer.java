/*
 * Delivers the unread-message result as a raw response string.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IUnReadMsgViewer extends BaseViewer {

    void getUnreadMsgSuccess(String response);
}
