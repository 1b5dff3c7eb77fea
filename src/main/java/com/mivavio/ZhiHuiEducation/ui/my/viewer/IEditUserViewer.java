/*
 * Callback reporting that profile edits were saved, with a string result.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IEditUserViewer extends BaseViewer {
    void editUserInfoSuccess(String data);
}
