/*
 * Serializable holder for one record's detail values, filled and read only through its getters and
 * setters, with no logic between fields. All fields are Strings except expiredSecond, a long. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or removing
 * fields changes it for serialized copies.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * 档案详情记录类
 */
public class RecordDetail implements Serializable{

    /**
     * Stored as text like most fields. Nothing here parses or checks it, so any format is
     * accepted.
     */
    private String age;
    private String cancelReason;
    private String createTime;
    private String customerUserId;
    private String customerUserName;
    private String departmentName;
    private String doctorJobTitle;
    private String doctorName;
    /**
     * The one numeric field. It is a primitive long, so it reads as 0 when never set, never null.
     */
    private long expiredSecond;
    private String hospitalName;
    /**
     * Kept as a plain String. The class applies no masking or validation.
     */
    private String idCard;
    private String mainOrderNo;
    private String operatorDoctorJobTitle;
    private String operatorDoctorName;
    private String phoneNum;
    /**
     * The date and the start and end hours are kept as three separate strings. Nothing here checks
     * that start comes before end or that they share a format.
     */
    private String serviceDateTime;
    private String serviceEndHour;
    private String serviceNo;
    /**
     * Both prices are Strings, so any arithmetic or comparison needs parsing by the caller.
     */
    private String servicePackageOriginalPrice;
    private String servicePackagePrice;
    /**
     * Stored as a String. This class does not generate or decode it.
     */
    private String serviceQrCode;
    private String serviceRecordId;
    private String serviceStartHour;
    /**
     * A free-form String. This class defines no allowed set of values.
     */
    private String serviceStatus;
    private String sex;
    private String verificationCode;
    private String weekTime;

    /**
     * Every String getter returns null until its setter or deserialization supplies a value.
     */
    public String getAge() {
        return age;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorJobTitle() {
        return doctorJobTitle;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Returns 0 for a record whose value was never set.
     */
    public long getExpiredSecond() {
        return expiredSecond;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getOperatorDoctorJobTitle() {
        return operatorDoctorJobTitle;
    }

    public String getOperatorDoctorName() {
        return operatorDoctorName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public String getServiceEndHour() {
        return serviceEndHour;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getServicePackageOriginalPrice() {
        return servicePackageOriginalPrice;
    }

    public String getServicePackagePrice() {
        return servicePackagePrice;
    }

    public String getServiceQrCode() {
        return serviceQrCode;
    }

    public String getServiceRecordId() {
        return serviceRecordId;
    }

    public String getServiceStartHour() {
        return serviceStartHour;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getSex() {
        return sex;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getWeekTime() {
        return weekTime;
    }

    /**
     * Setters store the argument unchanged, null included, with no trimming or validation.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorJobTitle(String doctorJobTitle) {
        this.doctorJobTitle = doctorJobTitle;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * Accepts any long, negative included. No range is enforced.
     */
    public void setExpiredSecond(long expiredSecond) {
        this.expiredSecond = expiredSecond;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setOperatorDoctorJobTitle(String operatorDoctorJobTitle) {
        this.operatorDoctorJobTitle = operatorDoctorJobTitle;
    }

    public void setOperatorDoctorName(String operatorDoctorName) {
        this.operatorDoctorName = operatorDoctorName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public void setServiceEndHour(String serviceEndHour) {
        this.serviceEndHour = serviceEndHour;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setServicePackageOriginalPrice(String servicePackageOriginalPrice) {
        this.servicePackageOriginalPrice = servicePackageOriginalPrice;
    }

    public void setServicePackagePrice(String servicePackagePrice) {
        this.servicePackagePrice = servicePackagePrice;
    }

    public void setServiceQrCode(String serviceQrCode) {
        this.serviceQrCode = serviceQrCode;
    }

    public void setServiceRecordId(String serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }

    public void setServiceStartHour(String serviceStartHour) {
        this.serviceStartHour = serviceStartHour;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
