/*
 * Holds the state of one prescription: its fee order number and price, logistics type,
 * prescription number, state and date. It is a plain getter/setter holder and, unlike most beans
 * here, is not Serializable.
 */
package com.user.baiyaohealth.model;

public class PrescriptionStateBean {

    private String medicalFeesMainOrderNo;
    /**
     * A double defaulting to 0.0 when unset, while the order number beside it is text.
     */
    private double medicalFeesOrderPrice;
    private String logisticsType;
    private String prescriptionNumber;
    /**
     * State and date are free strings; no allowed values or date format is checked here.
     */
    private String prescriptionState;
    private String prescriptionDate;

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getMedicalFeesMainOrderNo() {
        return medicalFeesMainOrderNo;
    }

    public double getMedicalFeesOrderPrice() {
        return medicalFeesOrderPrice;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public String getPrescriptionState() {
        return prescriptionState;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setMedicalFeesMainOrderNo(String medicalFeesMainOrderNo) {
        this.medicalFeesMainOrderNo = medicalFeesMainOrderNo;
    }

    /**
     * Stores the double as given, with no rounding.
     */
    public void setMedicalFeesOrderPrice(double medicalFeesOrderPrice) {
        this.medicalFeesOrderPrice = medicalFeesOrderPrice;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public void setPrescriptionState(String prescriptionState) {
        this.prescriptionState = prescriptionState;
    }
}
