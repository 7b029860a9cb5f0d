/*
 * Holds one logistics entry as twelve String fields in a Serializable record, each null until set
 * and returned exactly as stored. Order status, logistics status and type, the action and its
 * time, a count and an image URL all stay as unparsed text. Formatting, numeric use and status
 * matching happen wherever the bean is consumed.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class LogisticsDetailBean implements Serializable {

    /**
     * Two separate status strings, orderStatus and logisticsStatus, are kept side by side, and
     * nothing here relates one to the other.
     */
    private String orderStatus;
    private String telephone;
    private String deliverySite;
    private String action;
    private String actionTime;
    private String logisticsType;
    /**
     * Count is text, so a quantity of 3 arrives and leaves as the string 3 and must be parsed
     * before any arithmetic.
     */
    private String count;
    private String imgUrl;
    private String logisticsStatus;
    private String useBefore;
    private String mainOrderNo;
    private String logisticsMind;

    public String getAction() {
        return action;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getCount() {
        return count;
    }

    public String getDeliverySite() {
        return deliverySite;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLogisticsMind() {
        return logisticsMind;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUseBefore() {
        return useBefore;
    }

    /**
     * Setters take any value, null or empty included, without validation.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDeliverySite(String deliverySite) {
        this.deliverySite = deliverySite;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogisticsMind(String logisticsMind) {
        this.logisticsMind = logisticsMind;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUseBefore(String useBefore) {
        this.useBefore = useBefore;
    }
}
