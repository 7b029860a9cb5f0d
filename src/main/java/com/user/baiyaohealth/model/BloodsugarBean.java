/*
 * Holds one date's blood sugar data: a measurement date, a diabetes date and two lists of
 * BloodsugarDayItem. Equality uses measurementDate alone, so a list of these can be searched by
 * date.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class BloodsugarBean implements Serializable {

    private String measurementDate;
    private String diabetesDate;
    private List<BloodsugarDayItem> bloodSugarVos;
    private List<BloodsugarDayItem> diabetesDataList;

    /**
     * instanceof also rejects null, so equals(null) is false. A subclass instance with the same
     * measurementDate also compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BloodsugarBean)) {
            return false;
        }
        BloodsugarBean that = (BloodsugarBean) o;
        // Only measurementDate is compared; diabetesDate and both lists are ignored, and
        // measurementDate must be set on this object.
        return measurementDate.equals(that.getMeasurementDate());
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    public String getDiabetesDate() {
        return diabetesDate;
    }

    public List<BloodsugarDayItem> getBloodSugarVos() {
        return bloodSugarVos;
    }

    public List<BloodsugarDayItem> getDiabetesDataList() {
        return diabetesDataList;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    public void setDiabetesDate(String diabetesDate) {
        this.diabetesDate = diabetesDate;
    }

    public void setBloodSugarVos(List<BloodsugarDayItem> bloodSugarVos) {
        this.bloodSugarVos = bloodSugarVos;
    }

    public void setDiabetesDataList(List<BloodsugarDayItem> diabetesDataList) {
        this.diabetesDataList = diabetesDataList;
    }
}
