// Stand-in for JShare (Platform), written for this project; not the SDK's code.
package cn.jiguang.share.android.api;

/**
 * A share/sign-in platform, known by its name (e.g. Wechat.Name).
 */
public class Platform {

    public static final int ACTION_REMOVE_AUTHORIZING = 7;
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
