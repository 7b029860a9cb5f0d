/*
 * Carries the values for one new measurement: blood sugar, blood pressure pair, weight, record
 * time, time slot and part, and the selected diabetes medicines. It has no record id. Every value
 * is a String that is stored as given, so checking and converting happen elsewhere. It is
 * Serializable, so it can be passed between screens in an Intent.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class BloodSugarInputData implements Serializable{

    private String bloodSugar;
    /**
     * Serializing this bean also serializes the listed SelectSugarMedicineBean objects, so they
     * must be Serializable too.
     */
    private List<SelectSugarMedicineBean> diabetesMedicineList;
    private String diastolicPressure;
    private String recordTime;
    /**
     * Systolic and diastolic are independent Strings; nothing here checks that one exceeds the
     * other.
     */
    private String systolicPressure;
    private String timeSlot;
    private String timeSlotPart;
    private String weight;

    public String getBloodSugar() {
        return bloodSugar;
    }

    public List<SelectSugarMedicineBean> getDiabetesMedicineList() {
        return diabetesMedicineList;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getTimeSlotPart() {
        return timeSlotPart;
    }

    public String getWeight() {
        return weight;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setDiabetesMedicineList(List<SelectSugarMedicineBean> diabetesMedicineList) {
        this.diabetesMedicineList = diabetesMedicineList;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setTimeSlotPart(String timeSlotPart) {
        this.timeSlotPart = timeSlotPart;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
