/*
 * Callback that receives a link as a plain string.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface ILinkViewer extends BaseViewer {
    void getLinkSuccess(String link);
}
