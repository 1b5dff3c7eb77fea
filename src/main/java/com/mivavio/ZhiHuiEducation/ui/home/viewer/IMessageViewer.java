/*
 * Callback contract, extending BaseViewer, delivering one MessageBean when a message load
 * succeeds.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageBean;

public interface IMessageViewer extends BaseViewer {

    void getMessageSuccess(MessageBean response);
}
