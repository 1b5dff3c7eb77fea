/*
 * Loads the full profile for uid. Its single parameter is stored as given, with no null or empty
 * check.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 用户信息详情
 */
public class UserInfoRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;

    public UserInfoRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_user";
    }
}
