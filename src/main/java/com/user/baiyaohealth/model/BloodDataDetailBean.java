/*
 * A Serializable record of one stored measurement, identified by dataId. It holds blood sugar,
 * systolic and diastolic pressure, weight, record time, time slot and part, and the diabetes
 * medicines taken. It has the same fields as BloodSugarInputData plus dataId. All measured values
 * are Strings, so no range or unit is enforced here.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class BloodDataDetailBean implements Serializable{

    private String bloodSugar;
    /**
     * The only field absent from BloodSugarInputData; it identifies an existing record.
     */
    private String dataId;
    /**
     * Java serialization of this bean also serializes each list element, so
     * SelectSugarMedicineBean must be Serializable for that to succeed.
     */
    private List<SelectSugarMedicineBean> diabetesMedicineList;
    private String diastolicPressure;
    private String recordTime;
    private String systolicPressure;
    /**
     * timeSlot and timeSlotPart are separate free-text values; nothing here ties one to the other.
     */
    private String timeSlot;

    private String timeSlotPart;
    private String weight;

    public String getBloodSugar() {
        return bloodSugar;
    }

    public String getDataId() {
        return dataId;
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

    public void setDataId(String dataId) {
        this.dataId = dataId;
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
