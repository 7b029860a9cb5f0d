/*
 * Holds the summary of a shopping cart, with counts, amounts, a selection flag and two item lists,
 * through getters and setters and no logic.
 */
package com.user.baiyaohealth.model.cart;

import java.util.List;

/**
 * <p>Description:购物车封装信息</P>
 */
public class CartDetailBean {

    /**
     * couponAmount : 优惠券金额
     * inValidQuantity : 失效商品数量
     * inValids : 失效商品列表
     * payAmount : 实际支付金额
     * selectStatus : 选中状态
     * totalPrice : 商品实际金额
     * totalQuantity : 可用商品数量
     * valids : 可用商品列表
     */

    private String couponAmount;
    /**
     * The counts are stored apart from the lists, so nothing here keeps inValidQuantity equal to
     * inValids.size() or totalQuantity equal to valids.size().
     */
    private long inValidQuantity;
    /**
     * Invalid items are GoodsBean while valid ones are GoodsDetailBean, so code that walks both
     * lists has to handle two element types.
     */
    private List<GoodsBean> inValids;
    /**
     * couponAmount and payAmount are text while totalPrice is a double, so any arithmetic mixing
     * them needs the strings parsed first.
     */
    private String payAmount;
    private boolean selectStatus;
    private double totalPrice;
    private long totalQuantity;
    private List<GoodsDetailBean> valids;

    public String getCouponAmount() {
        return couponAmount;
    }

    public long getInValidQuantity() {
        return inValidQuantity;
    }

    public List<GoodsBean> getInValids() {
        return inValids;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public long getTotalQuantity() {
        return totalQuantity;
    }

    public List<GoodsDetailBean> getValids() {
        return valids;
    }

    /**
     * The boolean's getter uses the is prefix rather than get, following the bean convention for
     * booleans.
     */
    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setInValidQuantity(long inValidQuantity) {
        this.inValidQuantity = inValidQuantity;
    }

    public void setInValids(List<GoodsBean> inValids) {
        this.inValids = inValids;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setValids(List<GoodsDetailBean> valids) {
        this.valids = valids;
    }
}
