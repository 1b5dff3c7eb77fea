package com.mivavio.ZhiHuiEducation.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /**
     * Status bar height in px; set once at app start.
     */
    public static int statusBarHeight;

    /**
     * Dark status bar icons/text when darkText is true (API 23+), light ones otherwise.
     */
    public static void setStatusTextColor(boolean darkText, Activity activity) {
        // The light-status-bar flag exists only from API 23, so older versions keep their current
        // icon colors.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so that the other system UI bits stay as they are.
        int flags = decor.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
