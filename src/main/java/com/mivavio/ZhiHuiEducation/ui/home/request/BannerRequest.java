package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Banners of the home page; the uid is the current user's.
 */
public class BannerRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    /**
     * uid is stored unchecked, so a null or empty uid goes through as well.
     */
    public BannerRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/home/banner";
    }
}
