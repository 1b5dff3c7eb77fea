/*
 * Builds a JShare web-page ShareParams in the constructor, lays the dialog out as a full-width
 * sheet at the bottom of the window in onCreate, and maps the four platform buttons to share calls
 * with a platform name. share either calls JShareInterface.share at once or first downloads the
 * image on a worker thread, stores it as a JPEG file and posts the share call back to the main
 * looper through handler. The listener closes the dialog when a share completes or is cancelled,
 * and only logs an error, so the sheet stays open after a failure.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.utils.FileUtil;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * Bottom sheet sharing a web page (url, title, text, optional image) to WeChat, Moments, QQ or
 * QZone through JShare.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept apart from shareParams because share reads it on every click to decide whether a
     * download is needed; null or empty means no image.
     */
    private String imageUrl;
    private ShareParams shareParams = new ShareParams();
    /**
     * Bound to the main looper so the worker thread in share can hand the final
     * JShareInterface.share call back to the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ShareDialog(Context context, String url, String title, String text, String imageUrl) {
        super(context, R.style.share_dialog_sty);
        this.imageUrl = imageUrl;
        // web page share
        shareParams.setShareType(3);
        shareParams.setUrl(url);
        shareParams.setTitle(title);
        shareParams.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and y 0 pins the dialog flush to the bottom edge
        // at full width; the changed attributes take effect only once they are set back with
        // setAttributes.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
        findViewById(R.id.wx_circle_friends).setOnClickListener(this);
        findViewById(R.id.circle_friend_tv).setOnClickListener(this);
        findViewById(R.id.qq_tv).setOnClickListener(this);
        findViewById(R.id.qq_zone_tv).setOnClickListener(this);
        findViewById(R.id.share_cancle_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each button id maps to exactly one platform: wx_circle_friends shares to
            // WechatMoments and circle_friend_tv to Wechat, so renaming or swapping layout ids
            // means changing this switch too.
            case R.id.wx_circle_friends:
                share(WechatMoments.Name);
                break;
            case R.id.circle_friend_tv:
                share(Wechat.Name);
                break;
            case R.id.qq_tv:
                share(QQ.Name);
                break;
            case R.id.qq_zone_tv:
                share(QZone.Name);
                break;
            case R.id.share_cancle_tv:
                dismiss();
                break;
        }
    }

    /**
     * Without an image the page is shared at once; otherwise the image is first saved to a file
     * off the main thread (a failed download shares without it).
     */
    private void share(final String plat) {
        if (TextUtils.isEmpty(imageUrl)) {
            JShareInterface.share(plat, shareParams, listener);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the worker thread because Android refuses network I/O on the main
                    // thread; the stream is closed as soon as the bitmap is decoded.
                    InputStream is = new URL(imageUrl).openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    File file = FileUtil.createImageFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    // decodeStream returns null for data it cannot decode, and then no image path
                    // is set, so the share goes out with link and text only; quality 70 trades
                    // JPEG size against quality.
                    if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)) {
                        shareParams.setImagePath(file.getPath());
                    }
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after any Exception too, so each click ends in exactly one share call; a
                // failed download just leaves the image path as it was.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        JShareInterface.share(plat, shareParams, listener);
                    }
                });
            }
        }).start();
    }

    private PlatActionListener listener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            LogUtil.d("share complete");
            dismiss();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            // The throwable may be null, so its message is read only when one is present.
            LogUtil.d("share error: " + errorCode + " " + (throwable != null ? throwable.getMessage() : ""));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            LogUtil.d("share cancel");
            dismiss();
        }
    };
}
