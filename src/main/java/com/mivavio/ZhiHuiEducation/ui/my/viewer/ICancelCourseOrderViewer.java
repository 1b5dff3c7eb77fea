/*
 * Callback signalling that a course order was cancelled; it has no result payload.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface ICancelCourseOrderViewer extends BaseViewer {
    void cancelOrderSuccess();
}
