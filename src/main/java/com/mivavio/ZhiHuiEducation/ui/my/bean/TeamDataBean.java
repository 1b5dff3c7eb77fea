/*
 * Holds the three team figures that TeamActivity writes straight into text views, which is why
 * each one stays a string.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

/**
 * 团队数据
 */
public class TeamDataBean {
    private String team_number;
    private String today_money;
    private String total_money;

    public String getTeam_number() {
        return team_number;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getTotal_money() {
        return total_money;
    }
}
