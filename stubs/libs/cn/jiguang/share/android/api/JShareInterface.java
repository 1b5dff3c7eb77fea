// Stand-in for JShare (JShareInterface), written for this project; not the SDK's code.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.jiguang.share.android.model.UserInfo;

/**
 * Share and sign-in stand-in. share() records the params and reports completion; getUserInfo()
 * answers cancelled unless a test has set the next user with setNextUser. Every answer is posted
 * to the main thread, in call order.
 */
public class JShareInterface {

    private static UserInfo nextUser;
    private static ShareParams lastShareParams;
    private static String lastSharePlatform;

    /** Makes the next getUserInfo answer this user (gender 0); used once. */
    public static synchronized void setNextUser(String openid, String name, String imageUrl) {
        nextUser = new UserInfo(openid, name, imageUrl, 0);
    }

    /** The params of the last share() call, or null. */
    public static synchronized ShareParams getLastShareParams() {
        return lastShareParams;
    }

    /** The platform name of the last share() call, or null. */
    public static synchronized String getLastSharePlatform() {
        return lastSharePlatform;
    }

    /**
     * Unlike JShare, this opens no platform app and always reports success.
     */
    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        synchronized (JShareInterface.class) {
            lastShareParams = params;
            lastSharePlatform = platformName;
        }
        final Platform platform = new Platform(platformName);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /**
     * Unlike JShare, which signs in through the platform's app, this answers from setNextUser, or
     * cancelled.
     */
    public static void getUserInfo(String platformName, final AuthListener listener) {
        final UserInfo user;
        synchronized (JShareInterface.class) {
            user = nextUser;
            nextUser = null;
        }
        final Platform platform = new Platform(platformName);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (user == null) {
                    listener.onCancel(platform, Platform.ACTION_USER_INFO);
                } else {
                    listener.onComplete(platform, Platform.ACTION_USER_INFO, user);
                }
            }
        });
    }

    public static void removeAuthorize(String platformName, final AuthListener listener) {
        final Platform platform = new Platform(platformName);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(platform, Platform.ACTION_REMOVE_AUTHORIZING, null);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
