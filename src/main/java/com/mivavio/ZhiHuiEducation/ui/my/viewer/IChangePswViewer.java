/*
 * Callback reporting a successful password change, with the server's string data.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IChangePswViewer extends BaseViewer {
    void changePswSuccess(String data);
}
