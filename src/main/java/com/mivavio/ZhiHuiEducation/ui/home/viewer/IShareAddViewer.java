/*
 * Reports a successful share addition as a raw response string.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IShareAddViewer extends BaseViewer {

    void addShareSuccess(String response);

}
