/*
 * Holds a list of application records, each a set of strings read through getters.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 顾问申请记录
 */
public class ConsultantApplyBean {
    private List<ApplyBean> list;

    /**
     * Returns the stored list itself, or null if none was ever set. Nothing here gives it a
     * default.
     */
    public List<ApplyBean> getList() {
        return list;
    }

    /**
     * One application
     */
    public static class ApplyBean {
        private String name;
        private String phone;
        private String remark;
        private String createtime;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
