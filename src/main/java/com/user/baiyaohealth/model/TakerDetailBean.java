/*
 * Describes one prescription: the member's name, age and sex; hospital and department; diagnosis,
 * complaint, medicines, instructions and days of use; prescription number, date, status and
 * validity; and the signing doctor and pharmacist. Only the member's name, age and sex and the
 * hospital and department names have setters. A caller can therefore fill or overwrite those five
 * fields, while the rest stay as received.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class TakerDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String daysUse;
    private String departmentName;
    private String diagnosticInfo;
    private String doctorComplained;
    private String hospitalName;
    /**
     * isValid is a string flag, so callers compare its text.
     */
    private String isValid;
    private String mainOrderNo;
    private String medicationInstructions;
    private String medicineType;
    /**
     * memberAge is a string here, so any numeric use needs parsing and a check for non-numeric
     * text.
     */
    private String memberAge;
    private String memberName;
    private String memberSex;
    private String prescriptionDate;
    /**
     * prescriptionMedicine is one string, not a list, so a caller listing the medicines must split
     * it itself.
     */
    private String prescriptionMedicine;
    private String prescriptionNumber;
    private String prescriptionStatus;
    private String signatureDoctor;
    private String signaturePharmacist;

    public String getDaysUse() {
        return daysUse;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * The setters only replace the field and check nothing, so null or empty text is stored as
     * given.
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public String getDoctorComplained() {
        return doctorComplained;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getMedicationInstructions() {
        return medicationInstructions;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public String getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public String getPrescriptionMedicine() {
        return prescriptionMedicine;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public String getSignatureDoctor() {
        return signatureDoctor;
    }

    public String getSignaturePharmacist() {
        return signaturePharmacist;
    }
}
