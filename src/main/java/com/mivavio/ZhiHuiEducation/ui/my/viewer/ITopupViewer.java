/*
 * Top-up callbacks: one receives the option list, the other the order created for the chosen
 * option.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TopupBean;

import java.util.List;

public interface ITopupViewer extends BaseViewer {
    void getTopupListSuccess(List<TopupBean> list);

    void sendTopupSuccess(TopupBean bean);
}
