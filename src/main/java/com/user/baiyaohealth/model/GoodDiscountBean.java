/*
 * Describes one coupon or discount offer as a mutable Serializable record of fourteen String
 * fields, each null until its setter runs and returned as stored. No method touches more than its
 * own field, so amounts, codes and the start and end times get no parsing or validation here;
 * callers decide how to interpret and compare them.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class GoodDiscountBean implements Serializable {

    private String discountType;
    private String couponCode;
    private String receiveWay;
    /**
     * Quota is text, so a numeric amount must be parsed by whoever reads it, and nothing links it
     * to the base field.
     */
    private String quota;
    /**
     * End and start times are independent strings, with no check that the start comes first.
     */
    private String endTime;
    private String instructions;
    private String startTime;
    private String templateId;
    /**
     * This field is literally named get, which gives the accessor pair getGet and setGet.
     */
    private String get;
    private String specifiedProductType;
    private String couponName;
    private String category;
    private String base;
    private String tag;

    public String getBase() {
        return base;
    }

    public String getCategory() {
        return category;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGet() {
        return get;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getQuota() {
        return quota;
    }

    public String getReceiveWay() {
        return receiveWay;
    }

    public String getSpecifiedProductType() {
        return specifiedProductType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTag() {
        return tag;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Setters accept any value, null included, and overwrite only their own field.
     */
    public void setBase(String base) {
        this.base = base;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGet(String get) {
        this.get = get;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setReceiveWay(String receiveWay) {
        this.receiveWay = receiveWay;
    }

    public void setSpecifiedProductType(String specifiedProductType) {
        this.specifiedProductType = specifiedProductType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
