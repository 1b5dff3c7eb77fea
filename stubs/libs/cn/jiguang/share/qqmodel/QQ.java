// Stand-in for JShare (QQ), written for this project; not the SDK's code.
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";
}
