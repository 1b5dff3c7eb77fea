package com.mivavio.ZhiHuiEducation.ui.my.bean;

/**
 * One top-up item (top_up_list), or the order top_up creates
 */
public class TopupBean {
    /**
     * id is the value SendTopupRequest takes; money stays text for BigDecimalUtils.
     */
    private String id;
    private String name;
    private String money;
    private String order_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_id() {
        return order_id;
    }
}
