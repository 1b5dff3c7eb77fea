/*
 * Holds an article id, a user id and an action type as strings for the like_article path under
 * /api/index.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Likes (type "1") or unlikes (type "2") an article for the user.
 */
public class ReadingLikeRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("uid")
    public String uid;

    /**
     * Stored unchecked, so a value other than "1" or "2" is kept as it is.
     */
    @FieldName("type")
    public String type;

    public ReadingLikeRequest(String id, String uid, String type) {
        this.id = id;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/index/like_article";
    }
}
