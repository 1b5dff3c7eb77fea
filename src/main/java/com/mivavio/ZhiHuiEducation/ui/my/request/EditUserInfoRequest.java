/*
 * Saves profile edits for uid. The avatar image, name, sex, birthday and the Alipay and WeChat
 * account details are all fields of this one request.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 修改用户信息; an empty value leaves that field unchanged
 */
public class EditUserInfoRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("image")
    public String image;
    @FieldName("name")
    public String name;
    @FieldName("sex")
    public String sex;
    @FieldName("birthday")
    public String birthday;
    @FieldName("alipay")
    public String alipay;
    @FieldName("alipay_name")
    public String alipay_name;
    @FieldName("wxopenid")
    public String wxopenid;
    @FieldName("wxname")
    public String wxname;

    /**
     * Nine strings in a fixed order, with adjacent name-like pairs (alipay, alipay_name; wxopenid,
     * wxname), so swapped arguments still compile; check the order at each call.
     */
    public EditUserInfoRequest(String uid, String image, String name, String sex, String birthday, String alipay, String alipay_name, String wxopenid, String wxname) {
        this.uid = uid;
        this.image = image;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.alipay = alipay;
        this.alipay_name = alipay_name;
        this.wxopenid = wxopenid;
        this.wxname = wxname;
    }

    @Override
    public String getUrl() {
        return "/api/index/edit_mydata";
    }
}
