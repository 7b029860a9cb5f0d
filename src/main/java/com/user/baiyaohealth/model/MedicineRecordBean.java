/*
 * Holds one medication-taken record: its id, time, way and the list of medicines taken, plus a
 * selection flag set on the client side. It is a plain mutable holder that does no checks, and it
 * is Serializable so it can be passed whole.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class MedicineRecordBean implements Serializable {

    private String medicationTakenRecordId;
    private String medicationTakenTime;
    private String medicationTakenWay;
    /**
     * Accessed as isSelect() and setSelect(); stays false until a caller sets it.
     */
    private boolean isSelect;
    /**
     * Null until setCustomerTakenMedicationList is called; the getter hands back this same list,
     * not a copy.
     */
    private List<CustomMedicineBean> customerTakenMedicationList;

    public List<CustomMedicineBean> getCustomerTakenMedicationList() {
        return customerTakenMedicationList;
    }

    /**
     * Returns the same field as getMedicationTakenTime, so the two getters always agree.
     */
    public String getDateTime() {
        return medicationTakenTime;
    }

    public String getMedicationTakenRecordId() {
        return medicationTakenRecordId;
    }

    public String getMedicationTakenTime() {
        return medicationTakenTime;
    }

    public String getMedicationTakenWay() {
        return medicationTakenWay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCustomerTakenMedicationList(List<CustomMedicineBean> customerTakenMedicationList) {
        this.customerTakenMedicationList = customerTakenMedicationList;
    }

    public void setMedicationTakenRecordId(String medicationTakenRecordId) {
        this.medicationTakenRecordId = medicationTakenRecordId;
    }

    public void setMedicationTakenTime(String medicationTakenTime) {
        this.medicationTakenTime = medicationTakenTime;
    }

    public void setMedicationTakenWay(String medicationTakenWay) {
        this.medicationTakenWay = medicationTakenWay;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
