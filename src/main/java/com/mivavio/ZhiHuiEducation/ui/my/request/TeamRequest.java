/*
 * Loads the team summary for uid; uid is its only parameter and is stored unchecked.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 团队数据
 */
public class TeamRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;

    public TeamRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/index/team_user";
    }
}
