/*
 * A serializable, read-only summary that pairs a list of MarketOrderBean items and a
 * UserAddressBean with totals kept as text. getCartList returns the stored list itself, so changes
 * to that list change this bean.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class ConfirmMarketOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<MarketOrderBean> cartList;
    private UserAddressBean customerUserAddress;
    private String totalAmount;
    private String totalQuantity;

    public List<MarketOrderBean> getCartList() {
        return cartList;
    }

    public UserAddressBean getCustomerUserAddress() {
        return customerUserAddress;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }
}
