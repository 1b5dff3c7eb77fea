/*
 * Told only that the form was accepted; failures come through onError.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface IConsultantApplyViewer extends BaseViewer {
    void consultantApplySuccess();
}
