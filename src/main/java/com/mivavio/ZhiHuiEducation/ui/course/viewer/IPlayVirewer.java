/*
 * Two callbacks that each pass a message string back to the view.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

/**
 * 记录播放时间
 */
public interface IPlayVirewer extends BaseViewer {

    void goPlayBeforeSuccess(String msg);

    void goPlayStopSuccess(String msg);
}
