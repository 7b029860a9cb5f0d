/*
 * Serializable holder for one service record's values, set and read only through getters and
 * setters, with no logic linking fields. Every field is a String except expiredSecond, a long.
 * Many field names match RecordDetail, but the two classes share no code, so changes to one do not
 * carry over to the other. No serialVersionUID is declared, so the runtime derives one from the
 * class shape.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * 服务记录
 */
public class ServiceRecordBean implements Serializable{

    /**
     * Stored as text. Nothing here parses or validates it.
     */
    private String age;
    private String customerUserName;
    private String departmentName;
    /**
     * Held as a plain String. This class neither loads nor checks it.
     */
    private String doctorHeadImg;
    private String doctorJobTitle;
    private String doctorName;
    /**
     * Separate from sex below. Each is a free-form String with no allowed set defined here.
     */
    private String doctorSex;
    /**
     * Primitive long, the only non-String field. It reads 0 when never set and accepts negative
     * values unchecked.
     */
    private long expiredSecond;
    private String hospitalName;
    private String mainOrderNo;
    /**
     * Date and start and end hours are three independent strings. No ordering or format is
     * enforced between them.
     */
    private String serviceDateTime;
    private String serviceEndHour;
    private String serviceNo;
    private String servicePackageName;
    /**
     * The price is a String, so callers must parse it before any arithmetic.
     */
    private String servicePackagePrice;
    private String serviceRecordId;
    private String serviceStartHour;
    /**
     * Any String is accepted. No enumeration of statuses exists in this class.
     */
    private String serviceStatus;
    private String sex;
    private String weekTime;

    /**
     * String getters return null until a setter or deserialization fills the field.
     */
    public String getAge() {
        return age;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorHeadImg() {
        return doctorHeadImg;
    }

    public String getDoctorJobTitle() {
        return doctorJobTitle;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorSex() {
        return doctorSex;
    }

    /**
     * Returns 0 when the value was never supplied.
     */
    public long getExpiredSecond() {
        return expiredSecond;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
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

    public String getServicePackageName() {
        return servicePackageName;
    }

    public String getServicePackagePrice() {
        return servicePackagePrice;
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

    public String getWeekTime() {
        return weekTime;
    }

    /**
     * Setters store their argument as given, null included.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorHeadImg(String doctorHeadImg) {
        this.doctorHeadImg = doctorHeadImg;
    }

    public void setDoctorJobTitle(String doctorJobTitle) {
        this.doctorJobTitle = doctorJobTitle;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorSex(String doctorSex) {
        this.doctorSex = doctorSex;
    }

    public void setExpiredSecond(long expiredSecond) {
        this.expiredSecond = expiredSecond;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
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

    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    public void setServicePackagePrice(String servicePackagePrice) {
        this.servicePackagePrice = servicePackagePrice;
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

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
