/*
 * Callback contract, extending BaseViewer, delivering a loaded list of MessageSystemBean items to
 * a screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageSystemBean;

import java.util.List;

public interface IMessageSystemViewer extends BaseViewer {

    void getMessageSystemSuccess(List<MessageSystemBean> response);
}
