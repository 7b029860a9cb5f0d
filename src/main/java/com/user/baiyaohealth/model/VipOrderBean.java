/*
 * Holds an order's main number, price and type as three strings behind plain getters and setters.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class VipOrderBean implements Serializable {

    private String mainOrderNo;
    /**
     * The price is text, so no rounding or currency handling happens here; callers parse it before
     * doing arithmetic.
     */
    private String orderPrice;
    private String orderType;

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
