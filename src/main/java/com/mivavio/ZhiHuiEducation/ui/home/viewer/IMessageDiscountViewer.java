/*
 * Callback contract, extending BaseViewer, delivering a loaded list of MessageDiscountBean items
 * to a screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageDiscountBean;

import java.util.List;

public interface IMessageDiscountViewer extends BaseViewer {

    void getMessageDiscountSuccess(List<MessageDiscountBean> response);
}
