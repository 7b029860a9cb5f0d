package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.Objects;

/** The header of a group of coupons; groups with equal headers belong together. */
public class DiscountHead implements Serializable {
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiscountHead && Objects.equals(shopName, ((DiscountHead) o).shopName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shopName);
    }
}
