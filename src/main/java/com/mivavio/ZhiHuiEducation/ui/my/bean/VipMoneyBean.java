/*
 * One VIP price option: id identifies it when ordering, money is its amount as text, and name is
 * its label.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

/**
 * One VIP price (vip_price)
 */
public class VipMoneyBean {
    private String id;
    private String money;
    private String name;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }
}
