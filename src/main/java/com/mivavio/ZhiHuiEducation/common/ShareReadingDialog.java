/*
 * Shows a full-width dialog pinned to the bottom of the screen that shares a reading's web page to
 * WeChat Moments, WeChat, QQ or QZone through JShare. The constructor fills one ShareParams as a
 * web-page share. Each platform button passes a platform name to dowlodImg. With no image URL it
 * shares at once; otherwise it first downloads the image on a worker thread, saves it as a JPEG
 * and attaches its path. mPlatActionListener receives the outcome: on completion it records the
 * share through HomePresenter when a reading id exists and closes the dialog, and on every outcome
 * it posts a status string to handler, which hides the loading indicator and logs the text.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IShareAddViewer;
import com.mivavio.ZhiHuiEducation.utils.FileUtil;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class ShareReadingDialog extends Dialog {
        /**
         * Package-private so ShareReadingDialog_ViewBinding can assign it when
         * ButterKnife.bind(this) runs in onCreate; the other bound views below follow the same
         * rule.
         */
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
        private Context context;
        private String imageUrl;
        /**
         * One instance serves every share from this dialog, so an image path set by a successful
         * download stays attached for later shares, including ones that skip the download.
         */
        private ShareParams shareParams = new ShareParams();
        /**
         * url, title and detail are copied into shareParams by the constructor; readingId only
         * decides whether a completed share is reported through HomePresenter.
         */
        private String url, title, detail, readingId;

        public ShareReadingDialog(Context context, String readingId, String url, String title, String detail, String imageUrl) {
            super(context, R.style.share_dialog_sty);
            this.context = context;
            this.url = url;
            this.title = title;
            this.imageUrl = imageUrl;
            this.detail = detail;
            this.readingId = readingId;
            // web page share
            shareParams.setShareType(3);
            shareParams.setUrl(url);
            shareParams.setText(detail);
            shareParams.setTitle(title);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before binding, because the binding looks each view up under
            // the window's decor view and fails on a missing id.
            setContentView(R.layout.dialog_share);
            ButterKnife.bind(this);
            setCanceledOnTouchOutside(true);
            // Pins the window to the bottom edge at full screen width; y = 0 leaves no gap above
            // that edge.
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 0;
            window.setAttributes(lp);
        }

        private PlatActionListener mPlatActionListener = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                DialogLoadingUtil.hidn();
                // handler is declared after this listener, but callbacks only arrive after a share
                // has started, by which time construction has assigned it.
                if (handler != null) {
                    // The server-side share record is made only for a non-empty reading id; its
                    // success and error callbacks both dismiss, which repeats the dismiss below.
                    if(!TextUtils.isEmpty(readingId)){
                        HomePresenter.getInstance().addShare(readingId, new IShareAddViewer() {
                            @Override
                            public void addShareSuccess(String s) {
                                dismiss();
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                dismiss();
                            }
                        });
                    }
                    // Closes without waiting for addShare, so the dialog is gone whatever the
                    // presenter later returns.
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
                    // Built from the throwable's message, empty when it is null, and the error
                    // code; e.g. a null throwable with code 5 gives 分享失败:---5. The dialog stays
                    // open on this path, so another platform can be tried.
                    msg.obj = "分享失败:" + (throwable != null ? throwable.getMessage() : "") + "---" + errorCode;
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
         * Created without an explicit Looper, so handleMessage runs on the thread that constructed
         * the dialog, whichever thread the JShare callbacks arrive on.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only hides the loader and logs the text; no message is shown to the user.
                DialogLoadingUtil.hidn();
                LogUtil.d("toastMsg:" + msg.obj);
            }
        };

        /**
         * wx_circle_friends maps to WechatMoments and circle_friend_tv to Wechat; the cancel view
         * only closes the dialog.
         */
        @OnClick({R.id.wx_circle_friends, R.id.circle_friend_tv, R.id.qq_tv, R.id.qq_zone_tv, R.id.share_cancle_tv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.wx_circle_friends:
                    dowlodImg(WechatMoments.Name);
                    break;
                case R.id.circle_friend_tv:
                    dowlodImg(Wechat.Name);
                    break;
                case R.id.qq_tv:
                    dowlodImg(QQ.Name);
                    break;
                case R.id.qq_zone_tv:
                    dowlodImg(QZone.Name);
                    break;
                case R.id.share_cancle_tv:
                    this.dismiss();
                    break;
            }
        }

        public void dowlodImg(final String plat) {
            // No image URL means no download: the share runs synchronously on the calling thread
            // with whatever image path shareParams already holds.
            if (TextUtils.isEmpty(imageUrl)) {
                JShareInterface.share(plat, shareParams, mPlatActionListener);
                return;
            } else {
                // The download runs off the calling thread, since Android rejects network access
                // on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = null;
                            if (TextUtils.isEmpty(imageUrl)) {
                                BitmapDrawable bd = (BitmapDrawable) context.getResources()
                                        .getDrawable(R.drawable.logo);
                                bitmap = bd.getBitmap();
                            } else {
                                URL url = new URL(imageUrl);
                                URLConnection conn = url.openConnection();
                                InputStream is = conn.getInputStream();
                                // decodeStream gives null when the bytes are not a decodable
                                // image, which the compress check below handles.
                                bitmap = BitmapFactory.decodeStream(is);
                                is.close();
                            }
                            //文件路径
                            File file = new File(FileUtil.storagePic,
                                    System.currentTimeMillis() + ".jpg");
                            // The millisecond timestamp name gives each download its own file
                            // under FileUtil.storagePic.
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            // A null bitmap short-circuits compress; 70 is the JPEG quality on the
                            // 0 to 100 scale.
                            boolean isSuccess = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                            // The path is attached only after a successful write, otherwise the
                            // share goes out without a new image.
                            if (isSuccess) {
                                shareParams.setImagePath(file.getPath());
                            }
                            fos.close();
                        } catch (
                                IOException e) {
                            // Any I/O failure is only printed, and the share below still runs.
                            e.printStackTrace();
                        }
                        // Runs on the worker thread in every case, so the listener's results
                        // travel back through handler.
                        JShareInterface.share(plat, shareParams, mPlatActionListener);
                    }
                }).start();
            }
        }
    }
