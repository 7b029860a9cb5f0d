/*
 * Pairs one date string with the list of CustomMedicineBean entries for it. Being Serializable,
 * the object serializes as a whole only if the list and its elements can be serialized too.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class SugarMedicineHistoryBean implements Serializable {

    private String measurementDate;//服药日期
    private List<CustomMedicineBean> medicines;//用药详细列表

    public String getMeasurementDate() {
        return measurementDate;
    }

    public List<CustomMedicineBean> getMedicines() {
        return medicines;
    }

    public void setMeasurementDate(String measurementDate) {
        this.measurementDate = measurementDate;
    }

    public void setMedicines(List<CustomMedicineBean> medicines) {
        this.medicines = medicines;
    }
}
