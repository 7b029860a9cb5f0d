/*
 * Holds an order's detail: amounts, delivery, payment, receiver, refund data and the item list,
 * filled only from outside since no method assigns a field. Money amounts are all Strings, so a
 * check such as payAmount against totalAmount minus couponAmount needs parsing and is not done
 * here. Status values are ints and refundTime a long, while the other times are Strings, so they
 * need different handling.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MarketOrderDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String couponAmount;
    private String createTime;
    private String deliveryCompany;
    /**
     * An int that reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int deliveryMethod;
    private String deliveryPhone;
    private String deliverySn;
    private String deliveryTime;
    private String description;
    private String freightAmount;
    private String freightReductAmount;
    private String handleNote;
    private String handleTime;
    private String id;
    /**
     * Line items reuse MarketGoodsBean; which of its two field sets is filled is not decided here.
     */
    private List<MarketGoodsBean> orderItemList;
    private String orderShopType;
    private String orderSn;
    /**
     * orderStatus and status are two separate ints; nothing here derives one from the other.
     */
    private int orderStatus;
    private String payAmount;
    private String payType;
    private String paymentTime;
    private String proofPics;
    private String reason;
    private String receiveTime;
    private String receiverDetailAddress;
    private String receiverName;
    private String receiverPhone;
    private String refundAmount;
    private String refundId;
    private String refundSn;
    private String refundSort;
    private int refundStatus;
    /**
     * refundTime is a long while createTime, paymentTime and the other times are Strings, so
     * sorting orders by time needs per-field handling.
     */
    private long refundTime;
    private int status;
    private String totalAmount;
    private String transactionId;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getFreightReductAmount() {
        return freightReductAmount;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which stays null if never filled, so check it before
     * iterating.
     */
    public List<MarketGoodsBean> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderShopType() {
        return orderShopType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getProofPics() {
        return proofPics;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public String getRefundSort() {
        return refundSort;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
