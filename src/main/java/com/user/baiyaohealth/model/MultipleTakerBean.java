/*
 * Carries one visit's medical record and the prescriptions written for it: where and by whom the
 * patient was seen, the clinical notes (complaint, history, examination, diagnosis, advice),
 * details of the member, and a list of TakerDetailBean entries. It is a plain holder with a getter
 * and setter per field and no logic of its own.
 */
package com.user.baiyaohealth.model;

import java.util.List;

public class MultipleTakerBean {

    private String departmentName;
    private String visitNo;
    private String doctorName;
    private String hospitalName;
    private String chiefComplaint;
    private String presentIllness;
    private String pastHistory;
    private String physicalExamination;
    private String assistantExamination;
    private String diagnosis;
    private String advice;
    /**
     * Held as an int, unlike the long ids used in some other beans here.
     */
    private int guid;
    /**
     * A long with no unit conversion here; it is stored and returned as given.
     */
    private long createTime;
    private String memberName;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real age of 0.
     */
    private int memberAge;
    /**
     * Free text; no set of allowed values is enforced.
     */
    private String memberSex;
    private int memberId;
    private int userId;
    /**
     * Null until set. The getter returns this list itself, so any change made through it also
     * changes this bean.
     */
    private List<TakerDetailBean> prescriptionDetailVoList;

    public String getAdvice() {
        return advice;
    }

    public String getAssistantExamination() {
        return assistantExamination;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    /**
     * Returns the raw number; any formatting into a date is left to the caller.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getGuid() {
        return guid;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    /**
     * May return null; callers should check before iterating.
     */
    public List<TakerDetailBean> getPrescriptionDetailVoList() {
        return prescriptionDetailVoList;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public int getUserId() {
        return userId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAssistantExamination(String assistantExamination) {
        this.assistantExamination = assistantExamination;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    public void setPrescriptionDetailVoList(List<TakerDetailBean> prescriptionDetailVoList) {
        this.prescriptionDetailVoList = prescriptionDetailVoList;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
