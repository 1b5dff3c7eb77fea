// Stand-in for JShare (WechatMoments), written for this project; not the SDK's code.
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";
}
