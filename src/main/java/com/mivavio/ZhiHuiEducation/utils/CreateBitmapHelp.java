/*
 * Downloads two images on background threads, one after the other, and draws the second, shrunk to
 * a fifth, over the first near its lower left. init stores the context, builds the handler and
 * starts the first download; a message with what == 1 keeps its bitmap as the background and
 * starts the second download with code 2, and any other code ends the chain and combines. Each
 * download also writes its bitmap as a JPEG to a new image file before posting. The singleton's
 * fields (context, handler, background, dialog) are shared by every caller.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.LoadingDialog;
import com.mivavio.ZhiHuiEducation.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CreateBitmapHelp {

    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static CreateBitmapHelp instance = null;
    private Context mContext;
    /**
     * Holds the first image between the two handler messages; cleared once the chain ends and by
     * destroy.
     */
    private Bitmap backgroundBmp = null;

    public static CreateBitmapHelp getInstance() {
        if (instance == null) {
            instance = new CreateBitmapHelp();
        }
        return instance;
    }

    /**
     * Must run before dowlodImg, which needs mContext for the logo resource and the loading
     * dialog. Only code 1 starts the two-step chain; any other code sends the first image straight
     * to the final branch, where backgroundBmp is still null and the failure toast shows.
     */
    public void init(Context mContext, String path, int code) {
        this.mContext = mContext;
        // Replaces any earlier handler, so messages from downloads started before this call reach
        // the new one.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    backgroundBmp = (Bitmap) msg.obj;
                    // With no stored head URL the default "" is passed, and dowlodImg then decodes
                    // R.drawable.logo instead.
                    dowlodImg(SpUtils.getString(AppConfig.USER_HEAD, ""), 2);
                } else {
                    hideLoading();
                    // Either image may be null when its data could not be decoded; both must be
                    // present to combine.
                    if (backgroundBmp != null && msg.obj != null) {
                        combineBitmap(backgroundBmp, (Bitmap) msg.obj);
                    } else {
                        ToastUtil.showToastApplication("图片合成失败");
                    }
                    backgroundBmp = null;
                }
            }
        };
        dowlodImg(path, code);
    }

    /**
     * Each call shows a fresh loading dialog; the final handler branch hides it.
     */
    public void dowlodImg(final String imgUrl, final int code) {
        showLoading();
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Bitmap bitmap;
                    // A null or empty URL falls back to the app logo, so no network access is
                    // made.
                    if (TextUtils.isEmpty(imgUrl)) {
                        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo);
                    } else {
                        URL url = new URL(imgUrl);
                        InputStream is = url.openConnection().getInputStream();
                        bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                    }

                    // Every download, including the logo fallback, is written to a new file before
                    // the handler is told.
                    File file = FileUtil.createImageFile();
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    // The handler is notified when the JPEG write succeeds, or with a null bitmap,
                    // which it reports as a failure, when the data is no image. On an IOException
                    // or a failed compress, no message is sent and the loading dialog stays up;
                    // after destroy() no message is sent either.
                    if (bitmap == null || bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)) {
                        Message msg = new Message();
                        msg.what = code;
                        msg.obj = bitmap;
                        Handler handler = mHandler;
                        if (handler != null) {
                            handler.sendMessage(msg); // 向Handler发送消息,更新UI
                        }

                    }
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the background, or null for a null background.
     */
    public Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();

        Bitmap newMap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newMap);
        canvas.drawBitmap(background, 0, 0, null);
        Bitmap small = bitmapSmall(foreground);
        // The shrunk foreground's top-left sits one sixth across and one quarter up from the
        // bottom; for a 600x900 background that is (100, 675).
        canvas.drawBitmap(small, bgWidth / 6, bgHeight - bgHeight / 4, null);

        canvas.save();
        canvas.restore();
        return newMap;
    }

    Handler mHandler;

    /**
     * Scales both sides by 0.2 with filtering, so a 500x500 image becomes 100x100.
     */
    private Bitmap bitmapSmall(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) 0.2, (float) 0.2); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;

    }

    private LoadingDialog loadingDialog;

    /**
     * Any dialog still open is dismissed first, so only the latest one is referenced.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();

    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Clears the stored background and the handler; init must run again before another chain.
     */
    public void destroy() {
        backgroundBmp = null;
        mHandler = null;
    }

}
