package com.mivavio.ZhiHuiEducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.OnVideoStateListener;

/**
 * The course player: JzvdStd that reports play (1), pause (2) and completion (3) to a listener,
 * plus the member names of the older player API that PlayActivity calls.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Null until set. Each state callback checks it, so the player works without a listener.
     */
    private OnVideoStateListener onVideoStateListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The older player layout called the cover image "thumb"; PlayActivity looks it up so.
        posterImageView.setId(R.id.thumb);
    }

    @Override
    public void onClick(View v) {
        // The renamed cover still starts the video as the library's poster does.
        if (v.getId() == R.id.thumb) {
            clickPoster();
            return;
        }
        super.onClick(v);
    }

    public void setOnVideoStateListener(OnVideoStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;
    }

    @Override
    public void onStatePlaying() {
        // super runs first, so the listener hears about a state the player has already entered.
        super.onStatePlaying();
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(1);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(2);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(3);
        }
    }

    /**
     * These wrappers only forward to the library's own methods under the older names.
     */
    public void gotoScreenNormal() {
        gotoNormalScreen();
    }

    public void gotoScreenFullscreen() {
        gotoFullscreen();
    }

    public static void resetAllVideos() {
        releaseAllVideos();
    }

    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }
}
