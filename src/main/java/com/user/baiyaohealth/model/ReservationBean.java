/*
 * Describes one doctor appointment order. It covers the doctor, clinical job, department and
 * hospital; the date, weekday, time range, start and end times and queue position; and the member
 * being seen, with name, age, sex, phone and id card. It also carries the self-reported illness
 * with its images and the order's number, status, price, cancel reason, refund message and
 * complaint flag. Every field is read-only.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class ReservationBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * age is a string while memberAge is an int; they are separate fields, and neither is filled
     * from the other here.
     */
    private String age;
    private String cancelReason;
    private String clinicalJobName;
    private String customerName;
    private String date;
    private String deptName;
    private String doctorId;
    private String doctorName;
    private String endTime;
    /**
     * faceImages, tongueImages and images are each one string, not a list, so a caller showing
     * several images must split them itself.
     */
    private String faceImages;
    private String hospitalName;
    private String illnessSelfReport;
    private String images;
    /**
     * isAlreadyComplaint is a string flag, so callers compare its text rather than test a boolean.
     */
    private String isAlreadyComplaint;
    private String mainOrderNo;
    private int memberAge;
    private String memberId;
    private String memberIdcard;
    private String memberName;
    private String memberPhone;
    private String memberSex;
    private String orderStatus;
    private String orderTime;
    /**
     * prescriptionList is a single string, so any entries inside it must be parsed by the caller.
     */
    private String prescriptionList;
    /**
     * price is a string, so it must be parsed before any arithmetic, and null or non-numeric text
     * has to be handled.
     */
    private String price;
    /**
     * queue is an int and reads 0 when unset, so an unset queue cannot be told apart from a real
     * position of 0.
     */
    private int queue;
    private String refundMsg;
    private String scheduleId;
    private String sequenceNumber;
    private String sex;
    private String startTime;
    private String timeRange;
    private String tongueImages;
    private String uuid;
    private String visitNo;
    private String visitStatus;
    private String weekday;

    public String getAge() {
        return age;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getClinicalJobName() {
        return clinicalJobName;
    }

    public String getCustomerName() {
        return customerName;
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

    public String getDoctorName() {
        return doctorName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceImages() {
        return faceImages;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIllnessSelfReport() {
        return illnessSelfReport;
    }

    public String getImages() {
        return images;
    }

    public String getIsAlreadyComplaint() {
        return isAlreadyComplaint;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberIdcard() {
        return memberIdcard;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPrescriptionList() {
        return prescriptionList;
    }

    public String getPrice() {
        return price;
    }

    public int getQueue() {
        return queue;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public String getScheduleId() {
        return scheduleId;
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

    public String getTongueImages() {
        return tongueImages;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public String getWeekday() {
        return weekday;
    }
}
