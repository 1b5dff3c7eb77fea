/*
 * Callback delivering one page of poster templates to the screen as a PosterTemplateBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;

public interface IPosterTemplateViewer extends BaseViewer {
    void onGetPosterTemplateSuccess(PosterTemplateBean bean);
}
