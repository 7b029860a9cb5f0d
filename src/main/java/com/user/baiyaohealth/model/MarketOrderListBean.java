/*
 * Carries one entry of an order list: the order id and serial text, integer order and refund
 * status codes, the pay amount kept as a string, shop name, total quantity and the list of
 * MarketGoodsBean items. Fields are private and exposed only through getters, so nothing in this
 * class changes them once set.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MarketOrderListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private List<MarketGoodsBean> orderItemList;
    private String orderSn;
    private int orderStatus;
    private String payAmount;
    private String refundId;
    private int refundStatus;
    private String shopName;
    private int totalQuantity;

    public String getId() {
        return id;
    }

    public List<MarketGoodsBean> getOrderItemList() {
        return orderItemList;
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

    public String getRefundId() {
        return refundId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }
}
