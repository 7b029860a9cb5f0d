/*
 * Carries an order serial, a total amount, offered pay types and an overtime value, read through
 * getters. totalAmount is a String, so sums need parsing, while normalOrderOvertime is a long that
 * reads 0 when unset.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MallCommitResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private long normalOrderOvertime;
    private String orderSn;
    private List<PayTypeBean> payTypes;
    private String totalAmount;

    public long getNormalOrderOvertime() {
        return normalOrderOvertime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public List<PayTypeBean> getPayTypes() {
        return payTypes;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
