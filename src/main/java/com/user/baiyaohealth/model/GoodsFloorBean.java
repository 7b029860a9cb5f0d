/*
 * Pairs a named category id with its list of goods. The getter returns the stored List itself,
 * which is null when unset, so iterating it without a check throws NullPointerException.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class GoodsFloorBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String operateCategoryId;
    private List<MarketGoodsBean> productInfoList;

    public String getName() {
        return name;
    }

    public String getOperateCategoryId() {
        return operateCategoryId;
    }

    public List<MarketGoodsBean> getProductInfoList() {
        return productInfoList;
    }
}
