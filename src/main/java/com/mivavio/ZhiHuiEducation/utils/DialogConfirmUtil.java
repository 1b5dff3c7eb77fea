/*
 * Shows yes/no confirm dialogs built from the dialog_confirm_yes_no layout. The short showConfirm
 * overloads pass empty button labels, which keep the layout's texts, and isFinish false to the
 * full showConfirm. showConfirm1 shows the agreement text with clickable spans instead of a
 * message, and does nothing while a dialog is tracked. Both buttons call the callback first and
 * then hide the dialog; the back key hides it and may finish the Activity.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.AgreeSpanClickUtil;

/**
 * Holds one dialog in static fields, so only one confirm dialog is tracked at a time: showConfirm
 * dismisses the one still showing. mContext and isFinish always reflect the latest call.
 */
public class DialogConfirmUtil {
    /**
     * Null when no dialog is tracked; set after each show and cleared by hidn.
     */
    private static Dialog dialog;
    private static Context mContext;
    /**
     * Read by backKeyListener when the back key is pressed.
     */
    private static boolean isFinish;

    /**
     * Title only; the message line is left empty.
     */
    public static void showConfirm(Context mContext, String title, OnConfirmCallback callback) {
        showConfirm(mContext, title, "", "", "", false, callback);

    }

    public static void showConfirm(Context mContext, String title, String message, OnConfirmCallback callback) {
        showConfirm(mContext, title, message, "", "", false, callback);

    }

    /**
     * hidn runs first so the previous dialog is dismissed before the static fields are
     * overwritten. A null title or message is shown as empty text; an empty leftStr or rightStr
     * keeps the layout's own button text.
     */
    public static void showConfirm(Context mContext, String title, String message, String leftStr, String rightStr, boolean isFinish, final OnConfirmCallback callback) {
        hidn();
        DialogConfirmUtil.mContext = mContext;
        DialogConfirmUtil.isFinish = isFinish;
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_yes_no, null);
        TextView titleText = loadingView.findViewById(R.id.dialog_yes_no_title);
        TextView messageText = loadingView.findViewById(R.id.dialog_yes_no_message);

        if (title == null) {
            title = "";
        }
        titleText.setText(title);
        if (message == null) {
            message = "";
        }
        messageText.setText(message);
        TextView confirmBtn = loadingView.findViewById(R.id.dialog_confirm_btn);
        if (!TextUtils.isEmpty(leftStr)) {
            confirmBtn.setText(leftStr);
        }
        TextView cancelBtn = loadingView.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(rightStr)) {
            cancelBtn.setText(rightStr);
        }

        // The callback runs while the dialog is still showing; it is hidden afterwards.
        confirmBtn.setOnClickListener(view -> {
            if (callback != null) {
                callback.onSuccess("确定");
            }
            hidn();
        });
        cancelBtn.setOnClickListener(view -> {
            if (callback != null) {
                callback.onFail("取消");
            }
            hidn();
        });
        // show() creates and displays the dialog, then setContentView replaces its whole content
        // with the inflated view.
        dialog = new AlertDialog.Builder(mContext, R.style.TranslucentNoBar).show();

        dialog.setOnKeyListener(backKeyListener);
        // Tapping outside does not close the dialog, so only the two buttons and the back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(loadingView);
    }

    /**
     * Returns at once while a dialog is tracked, rather than replacing it as showConfirm does. The
     * message text is R.string.agree_str, left-aligned, with clicks wired by AgreeSpanClickUtil.
     */
    public static void showConfirm1(Context mContext, String title, String message, String leftStr, String rightStr, boolean isFinish, final OnConfirmCallback callback) {
        if (dialog != null) {
            return;
        }
        DialogConfirmUtil.mContext = mContext;
        DialogConfirmUtil.isFinish = isFinish;
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_yes_no, null);
        TextView titleText = loadingView.findViewById(R.id.dialog_yes_no_title);
        TextView messageText = loadingView.findViewById(R.id.dialog_yes_no_message);

        if (title == null) {
            title = "";
        }
        titleText.setText(title);
        messageText.setGravity(Gravity.LEFT);
        messageText.setText(mContext.getResources().getString(R.string.agree_str));
        AgreeSpanClickUtil.setClickTextViews(mContext, mContext.getResources().getString(R.string.agree_str), messageText);
        TextView confirmBtn = loadingView.findViewById(R.id.dialog_confirm_btn);
        if (!TextUtils.isEmpty(leftStr)) {
            confirmBtn.setText(leftStr);
        }
        TextView cancelBtn = loadingView.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(rightStr)) {
            cancelBtn.setText(rightStr);
        }

        confirmBtn.setOnClickListener(view -> {
            if (callback != null) {
                callback.onSuccess("确定");
            }
            hidn();
        });
        cancelBtn.setOnClickListener(view -> {
            if (callback != null) {
                callback.onFail("取消");
            }
            hidn();
        });
        dialog = new AlertDialog.Builder(mContext, R.style.TranslucentNoBar).show();

        dialog.setOnKeyListener(backKeyListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(loadingView);
    }

    /**
     * Acts only on the back key's ACTION_DOWN: hides the dialog and, if isFinish, finishes the
     * Activity, or shows a toast when the context is not one. Returns false, so the event is not
     * marked as handled.
     */
    private static DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                try {
                    hidn();
                    if (isFinish) {
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        } else {
                            ToastUtil.showToastApplication("isFinish 为true,则 context必须为Activity");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    };

    /**
     * Clears the field only when the dialog is showing; dismiss and cancel are both called before
     * it is dropped.
     */
    public static void hidn() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * type is "确定" for the confirm button and "取消" for the cancel button.
     */
    public interface OnConfirmCallback {
        void onSuccess(String type);

        void onFail(String type);
    }
}
