/*
 * Holds one summary row for a medicine taker's prescription: member identity, age and sex,
 * prescription number, date, type and statuses, audit outcome, diagnosis, and the prescribing
 * doctor and department. Each getter and setter only reads or writes its own field, with no
 * validation. No field carries a serialized-name annotation, so a name-based JSON mapper binds
 * each field to the key with exactly its name.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * 服药人实体类
 */
public class TakerListBean implements Serializable {


    /**
     * memberId is a primitive long here, but a String in TakerBean. An absent key yields 0, and a
     * value that is not an integer cannot be stored in it.
     */
    private long memberId;//用户memberId

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    private String prescriptionNumber;//处方编号

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    private String prescriptionDate;

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    private String medicineType;//开药类型

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    private String prescriptionId;

    public String getMedicalOrderStatus() {
        return medicalOrderStatus;
    }

    public void setMedicalOrderStatus(String medicalOrderStatus) {
        this.medicalOrderStatus = medicalOrderStatus;
    }

    private String medicalOrderStatus;

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public void setPrescriptionStatus(String prescriptionStatus) {
        this.prescriptionStatus = prescriptionStatus;
    }

    /**
     * medicalOrderStatus and prescriptionStatus are separate free-text statuses. Nothing here
     * derives one from the other or limits their values.
     */
    private String prescriptionStatus;


    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    private String auditTime;
    private String auditResult;
    /**
     * auditTime, auditResult and auditor are plain strings that no method sets together, so each
     * may be null on its own.
     */
    private String auditor;

    public String getDiagnosticIfo() {
        return diagnosticIfo;
    }

    public void setDiagnosticIfo(String diagnosticIfo) {
        this.diagnosticIfo = diagnosticIfo;
    }

    /**
     * diagnosticIfo and diagnosticInfo are independent fields with distinct keys, matching the
     * pair in TakerBean, so a reader must check both.
     */
    private String diagnosticIfo;

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public void setDiagnosticInfo(String diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    private String diagnosticInfo;


    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    private String isValid;

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    private String doctor;//医生名字

    public String getHospitalDepartment() {
        return hospitalDepartment;
    }

    public void setHospitalDepartment(String hospitalDepartment) {
        this.hospitalDepartment = hospitalDepartment;
    }

    private String hospitalDepartment;//科室

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getGuId() {
        return guId;
    }

    public void setGuId(int guId) {
        this.guId = guId;
    }

    /**
     * guId is a primitive int defaulting to 0. Its key differs in case from TakerBean's guid, so
     * the same payload key fills only one of them.
     */
    private int guId;


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    private String age;
    private String memberName;

    public String getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    private String memberAge;

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    private String memberSex;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String realName;
    /**
     * sex and memberSex, age and memberAge, and realName and memberName are separate pairs, and
     * none falls back to its partner when null.
     */
    private String sex;


}
