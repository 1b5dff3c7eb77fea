/*
 * Asks the server to compose a share poster for uid from the template id and course_id; the four
 * values are stored as given.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 分享海报: composes the poster with the user's QR code
 */
public class PosterShareRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("id")
    public String id;
    @FieldName("course_id")
    public String course_id;
    /**
     * An int, unlike the string type in PosterTemplateRequest, so pass the number itself, not its
     * text.
     */
    @FieldName("type")
    public int type;

    public PosterShareRequest(String uid, String id, String course_id, int type) {
        this.uid = uid;
        this.id = id;
        this.course_id = course_id;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/index/compound_posters";
    }
}
