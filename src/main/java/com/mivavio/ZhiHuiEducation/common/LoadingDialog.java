/*
 * Cancelable loading dialog with an optional message and a spinning icon. The theme constructor
 * inflates the layout, looks up the views and starts the rotate_tip animation with a linear
 * interpolator. It also clears the animation on dismiss, and the other constructors delegate to
 * it. Since the spin starts only at construction, a dialog shown again after dismissal needs
 * startAnimation called again.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;

public class LoadingDialog extends Dialog {
    private String mTitle;
    private TextView mTvMsg;
    private Animation operatingAnim;
    private ImageView mIvLoading, iv_icon_loading;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);
    }

    public LoadingDialog(@NonNull Context context, String title) {
        // The title is applied after delegation because mTitle is only assigned once the theme
        // constructor has returned.
        this(context, R.style.LoadingDialog);
        mTitle = title;
        if (!TextUtils.isEmpty(mTitle))
            mTvMsg.setText(mTitle);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        setCancelable(true);
        mTvMsg = findViewById(R.id.tv_msg);
        if (!TextUtils.isEmpty(mTitle))
            mTvMsg.setText(mTitle);
        mIvLoading = findViewById(R.id.iv_loading);
        iv_icon_loading = findViewById(R.id.iv_icon_loading);
        // Clearing the animation on dismiss stops the icon from spinning while the dialog is
        // hidden.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopAnimation();
            }
        });
        imgAnimation();
    }

    public void setMsg(String msg) {
        mTvMsg.setText(msg);
    }

    private void imgAnimation() {
        operatingAnim = AnimationUtils.loadAnimation(KaApplication.getInstance(), R.anim.rotate_tip);
        // A linear interpolator gives a constant rotation speed rather than easing at the start
        // and end of each turn.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        startAnimation();
    }

    public void startAnimation() {
        // Guarded because operatingAnim is set only by imgAnimation. Calling this after a dismiss
        // restarts the spin.
        if (operatingAnim != null) {
            iv_icon_loading.startAnimation(operatingAnim);
        }
    }

    public void stopAnimation() {
        iv_icon_loading.clearAnimation();
    }
}
