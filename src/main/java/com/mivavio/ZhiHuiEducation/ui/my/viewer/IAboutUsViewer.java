/*
 * Callback through which a screen receives the loaded about-us data.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.AboutUsBean;

public interface IAboutUsViewer extends BaseViewer {
    void getAboutUsDataSuccess(AboutUsBean bean);
}
