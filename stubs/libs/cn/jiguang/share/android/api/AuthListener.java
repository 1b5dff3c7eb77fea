// Stand-in for JShare (AuthListener), written for this project; not the SDK's code.
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public abstract class AuthListener {

    public abstract void onComplete(Platform platform, int action, BaseResponseInfo data);

    public abstract void onError(Platform platform, int action, int errorCode, Throwable error);

    public abstract void onCancel(Platform platform, int action);
}
