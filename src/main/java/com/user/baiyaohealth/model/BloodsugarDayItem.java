package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * One blood sugar reading: two ids, a float value, a dayType slot, and measurement and record
 * dates. Equality is decided by dayType alone, so two readings in the same slot count as equal
 * even when their values differ.
 */
public class BloodsugarDayItem implements Serializable {

    private int recordId;
    private int recordsId;
    /**
     * Held as a float, unlike the String values in the input and detail beans, and 0.0 until set.
     */
    private float bloodSugar;
    private String dayType;
    private String measurementDate;
    private String recordDate;

    public String getMeasurementDate() {
        return measurementDate;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecordsId() {
        return recordsId;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public String getDayType() {
        return dayType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordsId(int recordsId) {
        this.recordsId = recordsId;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public BloodsugarDayItem() {
    }

    /**
     * Prints only recordId, recordDate and bloodSugar; recordsId, dayType and measurementDate are
     * left out.
     */
    @Override
    public String toString() {
        return "BloodsugarDayItem{" +
                "recordId=" + recordId +
                ", recordDate='" + recordDate + '\'' +
                ", bloodSugar=" + bloodSugar +
                '}';
    }

    /**
     * Only dayType is compared: readings of 5.6 and 7.1 with the same dayType are equal, so
     * List.indexOf returns the first item in that slot.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BloodsugarDayItem dayItem = (BloodsugarDayItem) o;
        return dayType.equals(dayItem.getDayType());
    }
}
