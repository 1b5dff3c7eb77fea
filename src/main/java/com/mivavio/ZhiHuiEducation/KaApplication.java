package com.mivavio.ZhiHuiEducation;

import android.app.Application;
import android.text.TextUtils;

import com.mivavio.ZhiHuiEducation.config.AppConfig;
import com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;

/**
 * The application: a static instance used as the app context, and the user session kept in SpUtils.
 */
public class KaApplication extends Application {

    /**
     * Null until onCreate runs, so nothing may call getInstance before the application is created.
     */
    private static KaApplication instance;

    public static KaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getIdentifier returns 0 when the platform has no such dimen; statusBarHeight then keeps
        // its previous value.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            StatusBarUtil.statusBarHeight = getResources().getDimensionPixelSize(id);
        }
    }

    public String getUid() {
        return SpUtils.getString(AppConfig.UID, "");
    }

    public boolean isLogin() {
        // Logged in means exactly that a non-empty uid is stored; no stored uid reads as "".
        return !TextUtils.isEmpty(getUid());
    }

    /** Keeps what login returns: the uid, and whether a phone is bound (read by PayDialog). */
    public void setUserInfo(UserInfo userInfo) {
        SpUtils.putString(AppConfig.UID, userInfo.getUid());
        // Only if_phone equal to 1 counts as bound; any other value stores false.
        SpUtils.putBoolean(AppConfig.BIND_PHONE, userInfo.getIf_phone() == 1);
    }
}
