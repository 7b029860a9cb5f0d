/*
 * Describes one booked appointment: order and schedule ids, doctor and hospital details, the
 * member who booked, the slot's date, weekday and times, and its queue and visit status. Every
 * field has a plain getter and setter, with no parsing or checks. Dates and times stay strings
 * exactly as supplied, and the class is Serializable so a whole booking can be passed as one
 * object.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MyAppointmentBean implements Serializable {

    /**
     * Order number kept as text.
     */
    private String mainOrderNo;
    /**
     * Ids are mixed: userId, memberId and doctorId are strings, while scheduleId and guId are
     * longs.
     */
    private String userId;
    private String doctorId;
    private String doctorImgUrl;
    /**
     * Ids as longs; they default to 0 when unset.
     */
    private long scheduleId;
    private long guId;
    /**
     * Date, time and range fields are strings with no format enforced by this class.
     */
    private String date;
    private String outpatientName;
    private String memberId;
    private String deptName;
    private String doctorName;
    private String clinicalJobName;
    private String hospitalName;
    private String sequenceNumber;
    private String visitStatus;

    /**
     * price is declared further down; Java lets a method use a field declared after it.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A string, not a number, so no arithmetic is done on it here.
     */
    private String price;
    private String memberName;
    /**
     * Defaults to 0 when not supplied.
     */
    private int second;
    private String attend;
    private String uuid;
    /**
     * Separate from memberSex; each has its own accessors and they are never synced.
     */
    private String sex;
    /**
     * Read with isToday() and written with setToday().
     */
    private boolean isToday;
    private String weekday;
    private String startTime;
    private String endTime;
    private String timeRange;
    private String reservationTime;
    /**
     * Defaults to 0 when not supplied.
     */
    private int queue;
    /**
     * Defaults to 0, which is the same as an age that was never set.
     */
    private int memberAge;

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    /**
     * Declared after its neighbours' accessors; it is still an ordinary instance field.
     */
    private String memberSex;

    public String getAttend() {
        return attend;
    }

    public String getClinicalJobName() {
        return clinicalJobName;
    }

    public String getDate() {
        return date;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorImgUrl() {
        return doctorImgUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getGuId() {
        return guId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getOutpatientName() {
        return outpatientName;
    }

    public int getQueue() {
        return queue;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public int getSecond() {
        return second;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public String getWeekday() {
        return weekday;
    }

    /**
     * Returns false unless setToday(true) was called.
     */
    public boolean isToday() {
        return isToday;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setClinicalJobName(String clinicalJobName) {
        this.clinicalJobName = clinicalJobName;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuId(long guId) {
        this.guId = guId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setOutpatientName(String outpatientName) {
        this.outpatientName = outpatientName;
    }

    public void setQueue(int queue) {
        this.queue = queue;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
