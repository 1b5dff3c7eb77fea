// Stand-in for JShare (BaseResponseInfo), written for this project; not the SDK's code.
package cn.jiguang.share.android.model;

/**
 * Base of what a platform answers to a sign-in request.
 */
public class BaseResponseInfo {
}
