package com.mivavio.ZhiHuiEducation.ui.course.bean;

/**
 * An order to pay: its id and the user's balance (money).
 */
public class PayBean {
    private String order_id;
    /**
     * The user's balance as text, not the price of the order.
     */
    private String money;

    public String getOrder_id() {
        return order_id;
    }

    public String getMoney() {
        return money;
    }
}
