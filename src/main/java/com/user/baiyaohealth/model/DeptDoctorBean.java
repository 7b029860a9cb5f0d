/*
 * Holds one doctor's listing within a department: identity values, name, sex, clinical job code
 * and name, hospital and department, an intro text, an image URL, a schedule status and a surplus
 * count. It is a plain mutable holder with one getter and setter per field and a toString for
 * logging. It has no equals or hashCode, so two instances with identical fields are still
 * different objects. It does not implement Serializable, so it cannot be passed where a
 * Serializable is required.
 */
package com.user.baiyaohealth.model;

public class DeptDoctorBean {

    private String attend;
    /**
     * clinicalJob and clinicalJobName are separate fields; neither is derived from the other here.
     */
    private String clinicalJob;
    private String clinicalJobName;
    private String deptId;
    private String deptName;
    /**
     * doctorId, guId and uuid are separate identifiers with no link between them in this class.
     */
    private String doctorId;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String doctorImgUrl;
    private String guId;
    private String hospitalName;
    private String intro;
    private String name;
    private String orgId;
    /**
     * 当前科室医生排班状态
     */
    private String scheduleStatus;
    private String sex;
    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    private int surplus;
    private String userName;
    private String uuid;

    public String getAttend() {
        return this.attend;
    }

    public String getClinicalJob() {
        return this.clinicalJob;
    }

    public String getClinicalJobName() {
        return this.clinicalJobName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public String getDoctorImgUrl() {
        return this.doctorImgUrl;
    }

    public String getGuId() {
        return this.guId;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getName() {
        return this.name;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getScheduleStatus() {
        return this.scheduleStatus;
    }

    public String getSex() {
        return this.sex;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from a real count of zero.
     */
    public int getSurplus() {
        return this.surplus;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setClinicalJob(String clinicalJob) {
        this.clinicalJob = clinicalJob;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorImgUrl(String doctorImgUrl) {
        this.doctorImgUrl = doctorImgUrl;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setScheduleStatus(String scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Lists every field except doctorId and userName, quoting the strings and printing null for
     * unset ones; surplus is printed unquoted as a number.
     */
    @Override
    public String toString() {
        return "DeptDoctorBean{" +
                "guId='" + guId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", clinicalJob='" + clinicalJob + '\'' +
                ", clinicalJobName='" + clinicalJobName + '\'' +
                ", orgId='" + orgId + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptId='" + deptId + '\'' +
                ", attend='" + attend + '\'' +
                ", intro='" + intro + '\'' +
                ", doctorImgUrl='" + doctorImgUrl + '\'' +
                ", scheduleStatus='" + scheduleStatus + '\'' +
                ", deptName='" + deptName + '\'' +
                ", surplus=" + surplus +
                '}';
    }
}
