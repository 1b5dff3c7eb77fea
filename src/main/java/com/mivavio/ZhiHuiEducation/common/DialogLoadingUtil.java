/*
 * Static helper for a full-screen loading spinner shared across the app. createLoadingDialog
 * builds a dialog around the loading_dialog layout with the animation already running. showDialog
 * dismisses the previous spinner, keeps the new one in both dialog and loadingDialog, and shows
 * it; hidn and dismissDialog close it. The context of the last dialog built is kept in mContext so
 * the back-key listener can finish that activity.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

public class DialogLoadingUtil {
    public static Dialog dialog;
    public static Dialog loadingDialog;
    /**
     * Set by every createLoadingDialog call, so it refers to the most recent caller's context.
     */
    public static Context mContext;
    public static boolean isFinish;//是否关闭页面
    /**
     * Dismisses the dialog showDialog last showed (kept in both fields).
     */
    public static void hidn() {
        if (null != dialog && dialog.isShowing()) { // 如果dialog存在，则dismiss掉。
            dialog.dismiss();
            // After hidn the dialog field is null, but loadingDialog still refers to the same
            // instance.
            dialog.cancel();
            dialog = null;
        }
    }

    //对话框消失监听
    private static DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Reacts only to a back-key press: the dialog is hidden and, if mContext is an
            // Activity, that activity is finished; otherwise a toast is shown.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        hidn();//隐藏
                        //关闭页面
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }else{
                            ToastUtil.showToastApplication("isFinish 为true,则 context必须为Activity");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the dialog's default back
            // handling still runs.
            return false;
        }
    };
    /**
     * @desc 加载 利用dialog实现
     */
    public static Dialog createLoadingDialog(Context context,boolean isCancel) {
        mContext = context; //上下文
        // 1、得到布局inflater
        LayoutInflater inflater = LayoutInflater.from(context);
        // 2、加载自定义布局loading_dialog
        View v = inflater.inflate(R.layout.loading_dialog, null);
        // 3、得到布局中的线性布局
        LinearLayout layout = v.findViewById(R.id.dialog_view);
        // 4、得到加载View
        ImageView img = v.findViewById(R.id.img);
        // 5、加载动画
        Animation LoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim);
        // 开始动画
        img.startAnimation(LoadingAnimation);
        // 6、创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // An outside tap never closes the spinner; isCancel decides whether the back key can.
        loadingDialog.setCanceledOnTouchOutside(false);//点击周围不消失
        // 7、设置返回键是否可取消
        loadingDialog.setCancelable(isCancel);//设置可以返回键取消掉loading

        // 8、设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        return loadingDialog;

    }

    //显示对话框
    public static void showDialog(Context mContext ,boolean isCancel) {
        // Any earlier loadingDialog is dismissed before it is replaced, so only the newest one shows.
        dismissDialog();
        // Both fields point at the new dialog, which lets hidn and dismissDialog both close it.
        dialog = loadingDialog = createLoadingDialog(mContext,isCancel);
        loadingDialog.show();
    }

    //取消显示对话框
    public static void  dismissDialog(){
        // The reference is kept after dismissing, so a later call just dismisses the same dialog
        // again.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

}
