/*
 * Callback that receives the composed share poster result as a plain string.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IPosterShareViewer extends BaseViewer {
    void onGetPosterShareSuccess(String data);
}
