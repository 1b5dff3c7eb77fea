// Stand-in for JShare (QZone), written for this project; not the SDK's code.
package cn.jiguang.share.qqmodel;

public class QZone {

    public static final String Name = "QZone";
}
