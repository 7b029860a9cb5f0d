/*
 * Describes one paid prescription order for a detail view. It covers the order numbers, status,
 * time, price and pay type; the prescription's id, number, date, detail and diagnosis; the
 * pharmacy and its phone; and the delivery address, contact and logistics. Every field is
 * read-only, and all of them except orderPrice are strings.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class PayOrderDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addressDetail;
    private String deliveryOrgMsg;
    private String diagnosticInfo;
    /**
     * images is a single string, not a list, so a caller that wants several images must split it
     * itself.
     */
    private String images;
    private String logistics;
    private String logisticsAddress;
    private String logisticsMobilePhone;
    private String logisticsType;
    private String logisticsUserName;
    /**
     * mainOrderNo, prescriptionOrderNo and prescriptionNo are three separate identifiers, and none
     * of them is derived from another here.
     */
    private String mainOrderNo;
    private String medicineType;
    private String orderPayType;
    /**
     * orderPrice is a double, so it reads 0.0 when unset and can carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Format it before display.
     */
    private double orderPrice;
    private String orderStatus;
    private String orderTime;
    private String pharmacyName;
    private String prescriptionDate;
    private String prescriptionDetail;
    private String prescriptionId;
    private String prescriptionNo;
    private String prescriptionOrderNo;
    private String telephone;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getDeliveryOrgMsg() {
        return deliveryOrgMsg;
    }

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public String getImages() {
        return images;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public String getLogisticsMobilePhone() {
        return logisticsMobilePhone;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getLogisticsUserName() {
        return logisticsUserName;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public String getPrescriptionDetail() {
        return prescriptionDetail;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public String getPrescriptionOrderNo() {
        return prescriptionOrderNo;
    }

    public String getTelephone() {
        return telephone;
    }
}
