package com.mivavio.ZhiHuiEducation.ui.course.activity;

/**
 * 视频播放的监听回调
 */
public interface OnVideoStateListener {
    /**
     * The meaning of state is up to each implementer and caller.
     */
    public void OnVideoState(int state);
}
