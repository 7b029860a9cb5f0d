/*
 * A read-only, serializable result of five text fields: mainOrder plus a date, weekday, time range
 * and sequence number. No method sets them, so they are filled from outside by reflection or
 * deserialization.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CommitRevResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String date;
    private String mainOrder;
    private String sequenceNumber;
    private String timeRange;
    private String weekday;

    public String getDate() {
        return date;
    }

    public String getMainOrder() {
        return mainOrder;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getWeekday() {
        return weekday;
    }
}
