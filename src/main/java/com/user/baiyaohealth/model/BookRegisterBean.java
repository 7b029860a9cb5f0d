/*
 * A read-only, serializable record of one schedule entry: date, weekday, start and end time,
 * price, status and user counts. There are no setters, so the fields are filled only by reflection
 * or deserialization. Price and the user counts are kept as text, so anything that compares or
 * adds them has to parse them first.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class BookRegisterBean implements Serializable {
    /**
     * Fixed at 1 so serialized copies still load after fields are added. Missing fields then come
     * back as null or 0.
     */
    private static final long serialVersionUID = 1L;

    private String date;
    private String endTime;
    private int guId;
    private String limitUser;
    private String outpatientName;
    private String price;
    private String scheduleStatus;
    private String sequenceNumber;
    private String startTime;
    private String surplusUser;
    private String timeRange;
    private String weekday;

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGuId() {
        return guId;
    }

    public String getLimitUser() {
        return limitUser;
    }

    public String getOutpatientName() {
        return outpatientName;
    }

    public String getPrice() {
        return price;
    }

    public String getScheduleStatus() {
        return scheduleStatus;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSurplusUser() {
        return surplusUser;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getWeekday() {
        return weekday;
    }
}
