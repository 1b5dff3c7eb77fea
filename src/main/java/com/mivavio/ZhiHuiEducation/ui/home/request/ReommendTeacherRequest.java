/*
 * Holds five strings for the consult_teacher path: user id, category id, status, page and page
 * size.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Consultant teachers of one category; fields follow the callers' values (uid, typeId, "1", page, "10").
 */
public class ReommendTeacherRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("type_id")
    public String type_id;

    /**
     * Status is a plain string, stored as given like every other field.
     */
    @FieldName("status")
    public String status;

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    /**
     * The argument order must follow the field order. With five strings, a swap still compiles
     * without warning.
     */
    public ReommendTeacherRequest(String uid, String type_id, String status, String page, String page_count) {
        this.uid = uid;
        this.type_id = type_id;
        this.status = status;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/consult_teacher";
    }
}
