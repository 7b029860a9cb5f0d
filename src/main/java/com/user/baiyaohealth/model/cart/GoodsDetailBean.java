/*
 * Groups cart products by shop: a shop name and id, its list of GoodsBean lines and a boolean flag
 * named vaild.
 */
package com.user.baiyaohealth.model.cart;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GoodsBean> products;
    private String shopName;
    private String shopId;
    /**
     * vaild defaults to false, so a group reads false until setVaild or the code that fills it
     * sets it to true.
     */
    private boolean vaild;

    public GoodsDetailBean() {
    }

    public List<GoodsBean> getProducts() {
        return products;
    }

    /**
     * setProducts stores the given list itself, so later changes to that list show through
     * getProducts.
     */
    public void setProducts(List<GoodsBean> products) {
        this.products = products;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isVaild() {
        return vaild;
    }

    public void setVaild(boolean vaild) {
        this.vaild = vaild;
    }
}
