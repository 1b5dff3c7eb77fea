// Stand-in for JShare (Wechat), written for this project; not the SDK's code.
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
