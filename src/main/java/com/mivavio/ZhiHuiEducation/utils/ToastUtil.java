package com.mivavio.ZhiHuiEducation.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivavio.ZhiHuiEducation.KaApplication;

public class ToastUtil {

    /**
     * Shows a short toast and returns it, so the caller can cancel it.
     */
    public static Toast show(Context context, String msg) {
        // The toast shows on the caller's context. The caller gets it back and can cancel it.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * Short toast on the application context; empty messages are skipped.
     */
    public static void showToastApplication(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets this run where no activity is at hand.
        Toast.makeText(KaApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
