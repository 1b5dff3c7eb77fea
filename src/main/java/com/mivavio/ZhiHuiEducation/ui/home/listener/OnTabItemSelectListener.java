package com.mivavio.ZhiHuiEducation.ui.home.listener;

/**
 * Single callback for a tab selection; the only input is the position of the chosen tab.
 */
public interface OnTabItemSelectListener {

    void tabItemSelectListener(int position);

}
