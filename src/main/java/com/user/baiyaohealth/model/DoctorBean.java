/*
 * A mutable, serializable doctor record of twelve text fields, each with a plain getter and
 * setter. DoctorBeanDao builds it with the all-argument constructor when reading rows and reads it
 * through the getters when writing them.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * A doctor as the doctor lists show it and as greenDAO stores it in DOCTOR_BEAN.
 */
public class DoctorBean implements Serializable {

    /**
     * Fixed at 1 so serialized copies keep loading when fields are added. Absent fields then come
     * back null.
     */
    private static final long serialVersionUID = 1L;

    private String attend;
    private String clinicalJobName;
    private String deptName;
    /**
     * Not a database key. DoctorBeanDao has no primary key, so the same doctorId can be stored in
     * several rows.
     */
    private String doctorId;
    private String doctorImgUrl;
    private String doctorName;
    private String hospitalName;
    private String intro;
    private String netUrl;
    private String sex;
    private String userName;
    private String uuid;

    public DoctorBean() {
    }

    /**
     * The argument order must match DoctorBeanDao's column order, attend at 0 through uuid at 11,
     * because readEntity passes cursor columns to this constructor by position. All parameters are
     * String, so a reordering compiles but puts values into the wrong fields.
     */
    public DoctorBean(String attend, String clinicalJobName, String deptName, String doctorId, String doctorImgUrl, String doctorName, String hospitalName, String intro, String netUrl, String sex, String userName, String uuid) {
        this.attend = attend;
        this.clinicalJobName = clinicalJobName;
        this.deptName = deptName;
        this.doctorId = doctorId;
        this.doctorImgUrl = doctorImgUrl;
        this.doctorName = doctorName;
        this.hospitalName = hospitalName;
        this.intro = intro;
        this.netUrl = netUrl;
        this.sex = sex;
        this.userName = userName;
        this.uuid = uuid;
    }

    public String getAttend() {
        return this.attend;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public String getClinicalJobName() {
        return this.clinicalJobName;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorImgUrl() {
        return this.doctorImgUrl;
    }

    public void setDoctorImgUrl(String doctorImgUrl) {
        this.doctorImgUrl = doctorImgUrl;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getNetUrl() {
        return this.netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
