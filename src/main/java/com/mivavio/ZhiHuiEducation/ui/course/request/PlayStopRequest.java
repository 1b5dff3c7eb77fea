/*
 * Carries uid, coursevideo_id and lastminute as annotated string fields, with the endpoint path
 * fixed in getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 记录视频停止
 */
public class PlayStopRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("coursevideo_id")
    public String coursevideo_id;

    @FieldName("lastminute")
    public String lastminute;

    /**
     * lastminute arrives as a string, so the caller chooses its format; nothing here converts or
     * checks it.
     */
    public PlayStopRequest(String uid, String coursevideo_id, String lastminute) {
        this.uid = uid;
        this.coursevideo_id = coursevideo_id;
        this.lastminute = lastminute;
    }

    @Override
    public String getUrl() {
        return "/api/index/pay_time";
    }
}
