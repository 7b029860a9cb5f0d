/*
 * Holds one case-history record as plain mutable state: doctor, hospital and department names,
 * diagnosis text, medical and prescription dates, identifiers for the record, member and user, and
 * a list of record images. Each field is set and read only through its own accessor, with no
 * checks or conversions. A missing value therefore stays null, or false for inputOrNot, until a
 * setter assigns it. The class is Serializable, so it can travel as one object, provided the
 * recordsImgs list and its elements can be serialized too.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class CaseHistoryBean implements Serializable {

    private String customerUserId;
    private String diagnosticInfo;
    private String doctorName;
    private String guId;
    private String hospitalDeptName;
    private String hospitalName;
    private String hospitalRecordsUrl;
    /**
     * Primitive boolean, so an unset value reads as false rather than null; its getter follows the
     * is-prefix boolean bean pattern, isInputOrNot.
     */
    private boolean inputOrNot;
    /**
     * Kept as a String, not a boolean; the code here never interprets its value.
     */
    private String isOnline;
    /**
     * Dates are kept as raw Strings; nothing here parses or validates their format.
     */
    private String medicalDate;
    private String medicalRecordId;
    private String memberId;
    private String prescriptionDate;
    private String prescriptionNum;
    private String uuid;

    /**
     * clinicalJobName and departmentName sit apart from hospitalDeptName; each has its own
     * accessor and no value is derived from another.
     */
    private String clinicalJobName;

    private String departmentName;

    /**
     * Null until setRecordsImgs is called, so a null list and an empty list stay distinct.
     */
    private List<FileInfoModel> recordsImgs;

    public String getClinicalJobName() {
        return this.clinicalJobName;
    }

    public String getCustomerUserId() {
        return this.customerUserId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getDiagnosticInfo() {
        return this.diagnosticInfo;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public String getGuId() {
        return this.guId;
    }

    public String getHospitalDeptName() {
        return this.hospitalDeptName;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public String getHospitalRecordsUrl() {
        return this.hospitalRecordsUrl;
    }

    public String getIsOnline() {
        return this.isOnline;
    }

    public String getMedicalDate() {
        return this.medicalDate;
    }

    public String getMedicalRecordId() {
        return this.medicalRecordId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getPrescriptionDate() {
        return this.prescriptionDate;
    }

    public String getPrescriptionNum() {
        return this.prescriptionNum;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<FileInfoModel> getRecordsImgs() {
        return this.recordsImgs;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isInputOrNot() {
        return this.inputOrNot;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDiagnosticInfo(String diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public void setHospitalDeptName(String hospitalDeptName) {
        this.hospitalDeptName = hospitalDeptName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalRecordsUrl(String hospitalRecordsUrl) {
        this.hospitalRecordsUrl = hospitalRecordsUrl;
    }

    public void setInputOrNot(boolean inputOrNot) {
        this.inputOrNot = inputOrNot;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setMedicalDate(String medicalDate) {
        this.medicalDate = medicalDate;
    }

    public void setMedicalRecordId(String medicalRecordId) {
        this.medicalRecordId = medicalRecordId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public void setPrescriptionNum(String prescriptionNum) {
        this.prescriptionNum = prescriptionNum;
    }

    /**
     * Stores the given reference without copying, so the caller and this bean share one list.
     */
    public void setRecordsImgs(List<FileInfoModel> recordsImgs) {
        this.recordsImgs = recordsImgs;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
