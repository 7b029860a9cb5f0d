/*
 * Groups one shop's portion of a cart as a Serializable record with plain accessors. It holds the
 * shop's id and name, its cart items, an OrderCalcAmount and a quantity subtotal.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MarketOrderBean implements Serializable {

    /**
     * The subtotal is text set independently of cartItemList, so nothing here keeps it equal to
     * the number of items in the list.
     */
    private String subTotalQuantity;
    private String shopId;
    private String shopName;
    private OrderCalcAmount calcAmount;
    private List<MarketGoodsBean> cartItemList;


    public OrderCalcAmount getCalcAmount() {
        return calcAmount;
    }

    public List<MarketGoodsBean> getCartItemList() {
        return cartItemList;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubTotalQuantity() {
        return subTotalQuantity;
    }

    public void setCalcAmount(OrderCalcAmount calcAmount) {
        this.calcAmount = calcAmount;
    }

    public void setCartItemList(List<MarketGoodsBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSubTotalQuantity(String subTotalQuantity) {
        this.subTotalQuantity = subTotalQuantity;
    }
}
