/*
 * Shows a bottom-anchored share sheet with a rounded preview of a poster image and buttons for
 * WeChat Moments, WeChat, QQ and QZone. A platform click runs downloadImg on a new thread. That
 * method fetches the poster from mPosterUrl, or decodes the bundled logo when the URL is empty. It
 * writes the bitmap as a JPEG to a file from FileUtil, puts that file's path into the shared
 * ShareParams and calls JShareInterface.share. Results come back to mPlatActionListener, which
 * passes a status string to the handler, and the handler only logs it. The two-argument
 * constructor sets up the context, URL and ShareParams that onCreate and downloadImg rely on.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class DialogPosterShare extends Dialog {


    @BindView(R.id.wx_circle_friends)
    TextView wxCircleFriends;
    @BindView(R.id.circle_friend_tv)
    TextView circleFriendTv;
    @BindView(R.id.qq_tv)
    TextView qqTv;
    @BindView(R.id.qq_zone_tv)
    TextView qqZoneTv;
    @BindView(R.id.share_cancle_tv)
    TextView shareCancleTv;
    @BindView(R.id.dialog_poster_iv)
    ImageView dialogPosterIv;

    /**
     * Created once per dialog, with share type 2, and reused by every share. The image path is
     * only overwritten when a JPEG write succeeds, so a later failed write shares with whatever
     * path an earlier attempt left.
     */
    private ShareParams shareParams;
    private String mPosterUrl;
    private Context context;

    public DialogPosterShare(@NonNull Context context) {
        super(context, R.style.share_dialog_sty);
    }

    /**
     * Only this constructor fills context, mPosterUrl and shareParams, and downloadImg reads all
     * three.
     */
    public DialogPosterShare(Context context, String mPosterUrl) {
        super(context, R.style.share_dialog_sty);
        this.context = context;
        this.mPosterUrl = mPosterUrl;
        this.shareParams = new ShareParams();
        // image share type
        shareParams.setShareType(2);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_poster_share);
        // Binding must follow setContentView so that the annotated views exist when they are
        // looked up.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        // Anchors the window to the bottom edge at full width with no vertical offset, so the
        // sheet sits flush with the bottom of the screen.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        win.setAttributes(lp);
        // Loads the poster into the preview through GlideUtils with a corner radius of 5.
        GlideUtils.setImageFillet(5, mPosterUrl, dialogPosterIv);
    }

    @OnClick({R.id.wx_circle_friends, R.id.circle_friend_tv, R.id.qq_tv, R.id.qq_zone_tv, R.id.share_cancle_tv})
    public void onViewClicked(View view) {
        // Each platform button passes its JShare platform name to downloadImg, and the cancel
        // button only dismisses.
        switch (view.getId()) {
            case R.id.wx_circle_friends:
                downloadImg(WechatMoments.Name);
                break;
            case R.id.circle_friend_tv:
                downloadImg(Wechat.Name);
                break;
            case R.id.qq_tv:
                downloadImg(QQ.Name);
                break;
            case R.id.qq_zone_tv:
                downloadImg(QZone.Name);
                break;
            case R.id.share_cancle_tv:
                dismiss();
                break;
        }
    }

    private PlatActionListener mPlatActionListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // onComplete and onCancel dismiss the dialog before reporting, while onError only
            // reports, so the sheet stays open after an error.
            if (handler != null) {
                dismiss();
                Message msg = handler.obtainMessage();
                msg.obj = "分享成功";
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                // The throwable may be null, so its message falls back to empty. For example, a
                // null throwable with errorCode 1 gives "分享失败:---1".
                msg.obj = "分享失败:" + (throwable == null ? "" : throwable.getMessage()) + "---" + errorCode;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                dismiss();
                Message msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so
     * status strings sent from the share callbacks are handled on that thread. It only logs them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String toastMsg = (String) msg.obj;
            LogUtil.d("toastMsg:" + toastMsg);
        }
    };

    /**
     * Runs on a fresh thread because opening a URL connection on the main thread raises
     * NetworkOnMainThreadException.
     */
    private void downloadImg(final String platformName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap mBitmap = null;
                    // A null or empty URL skips the network and decodes the app logo resource
                    // instead.
                    if (TextUtils.isEmpty(mPosterUrl)) {
                        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
                    } else {
                        URL url = new URL(mPosterUrl);
                        URLConnection con = url.openConnection();
                        InputStream is = con.getInputStream();
                        // decodeStream returns null for bytes that are not a decodable image, and
                        // the null check below then leaves the image path unchanged.
                        mBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                    }
                    File file = FileUtil.createImageFile();
                    if (!file.exists())
                        file.createNewFile();
                    FileOutputStream os = new FileOutputStream(file);
                    //通过创建图片的方式保存图片
                    if (mBitmap != null && mBitmap.compress(Bitmap.CompressFormat.JPEG, 70, os)) {
                        shareParams.setImagePath(file.getPath());
                    }
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Called on the worker thread, and the outcome arrives through
                // mPlatActionListener.
                JShareInterface.share(platformName, shareParams, mPlatActionListener);
            }
        }).start();
    }

}
