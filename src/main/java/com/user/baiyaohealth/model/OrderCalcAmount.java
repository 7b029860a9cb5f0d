/*
 * Carries the priced breakdown of an order: subtotal, promotion, coupon and freight amounts, the
 * freight reduction and the amount to pay, plus a GoodDiscountBean coupon.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class OrderCalcAmount implements Serializable {
    private static final long serialVersionUID = 1L;

    private GoodDiscountBean coupon;
    private String couponAmount;
    private String freightAmount;
    private String freightReductAmount;
    /**
     * Every amount is a string, so it must be parsed before any sum. This class does no arithmetic
     * and does not check that the parts add up to payAmount.
     */
    private String payAmount;
    private String promotionAmount;
    private String subtotalAmount;

    public GoodDiscountBean getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getFreightReductAmount() {
        return freightReductAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getSubtotalAmount() {
        return subtotalAmount;
    }
}
