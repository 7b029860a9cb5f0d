/*
 * Holds one follow-up entry as a plain mutable record. Each of its eighteen fields is a String
 * that starts null and is read and written only through its own getter and setter, with no checks,
 * defaults or conversions in between. Implementing Serializable lets a whole entry pass through
 * Java serialization as one object. Measurements such as weight, blood sugar and the two pressures
 * stay as text, so any arithmetic, comparison or chart built from them has to parse the strings
 * and cope with null or non-numeric values itself.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class FollowUpListBean implements Serializable {

    /**
     * The time values recordTime, followUpTime and measureTime are held side by side as unparsed
     * text; nothing here orders them or relates one to another.
     */
    private String recordTime;
    private String followUpRecordId;
    private String guid;
    private String timeSlot;
    /**
     * Weight is text like every other field, so a value such as 65.5 comes back exactly as it was
     * set.
     */
    private String weight;
    private String timeSlotPart;
    private String bloodSugar;
    /**
     * Diastolic and systolic readings are separate strings; nothing ties one to the other or
     * requires both to be present.
     */
    private String diastolicPressure;
    private String systolicPressure;
    private String customerUserName;
    /**
     * Age is a string too, so comparing two ages with String.compareTo puts 9 after 10.
     */
    private String customerUserAge;
    private String followUpTime;
    private String customerUserId;
    private String followUpConclusion;
    private String measureType;
    private String measureTime;
    private String customerUserIcon;
    private String customerUserSex;

    public String getBloodSugar() {
        return bloodSugar;
    }

    public String getCustomerUserAge() {
        return customerUserAge;
    }

    public String getCustomerUserIcon() {
        return customerUserIcon;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public String getCustomerUserSex() {
        return customerUserSex;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getFollowUpConclusion() {
        return followUpConclusion;
    }

    public String getFollowUpRecordId() {
        return followUpRecordId;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public String getGuid() {
        return guid;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public String getMeasureType() {
        return measureType;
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

    /**
     * Every setter stores the reference it is given, so null and empty strings are accepted and
     * later handed back unchanged by the matching getter.
     */
    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setCustomerUserAge(String customerUserAge) {
        this.customerUserAge = customerUserAge;
    }

    public void setCustomerUserIcon(String customerUserIcon) {
        this.customerUserIcon = customerUserIcon;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public void setCustomerUserSex(String customerUserSex) {
        this.customerUserSex = customerUserSex;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setFollowUpConclusion(String followUpConclusion) {
        this.followUpConclusion = followUpConclusion;
    }

    public void setFollowUpRecordId(String followUpRecordId) {
        this.followUpRecordId = followUpRecordId;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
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
