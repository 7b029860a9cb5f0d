/*
 * Pairs a coupon id and code with a shop id and gives the pair value equality, so it can serve as
 * a key in hash-based collections or be checked for duplicates.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.Objects;

public class CouponWithShopBean implements Serializable {

    private String couponId;
    private String couponCode;
    private String shopId;

    /**
     * Equal only when all three fields match, with null matching null via Objects.equals; the
     * getClass check means a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CouponWithShopBean that = (CouponWithShopBean) o;
        return Objects.equals(couponId, that.couponId) &&
                Objects.equals(shopId, that.shopId) &&
                Objects.equals(couponCode, that.couponCode);
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Hashes the same three fields as equals; since they are mutable, changing one while the bean
     * sits in a HashSet or HashMap leaves it under a stale hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash(couponId, shopId, couponCode);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
    public CouponWithShopBean(String couponId, String shopId, String couponCode) {
        this.couponId = couponId;
        this.shopId = shopId;
        this.couponCode = couponCode;
    }

    public CouponWithShopBean() {}
}
