/*
 * Holds one page of team activity from a response: list carries the entries, and each DynamicBean
 * records a join time and the two member names as raw strings.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 团队动态
 */
public class TeamDynamicBean {
    /**
     * Has no initializer, so it stays null unless the parsed response fills it.
     */
    private List<DynamicBean> list;

    public List<DynamicBean> getList() {
        return list;
    }

    /**
     * One team event: userhome_name brought user_name in
     */
    public static class DynamicBean {
        private String createtime;
        private String userhome_name;
        private String user_name;

        public String getCreatetime() {
            return createtime;
        }

        public String getUserhome_name() {
            return userhome_name;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
