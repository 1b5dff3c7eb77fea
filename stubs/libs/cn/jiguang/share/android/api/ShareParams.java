// Stand-in for JShare (ShareParams), written for this project; not the SDK's code.
package cn.jiguang.share.android.api;

/**
 * What is shared: type (2 image, 3 web page), url, text, title, image file path.
 */
public class ShareParams {

    private int shareType;
    private String url;
    private String text;
    private String title;
    private String imagePath;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
