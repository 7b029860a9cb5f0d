/*
 * Holds one journal entry's readings and lists: blood sugar, pressures and weight as text, plus
 * lists of medicines, diets and sports. diabetesMedicines and insulinMedicines share the element
 * type SelectSugarMedicineBean, so only the field tells the two kinds apart.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;
import java.util.List;

public class JournalDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bloodSugar;
    private String dayType;
    private List<SelectSugarMedicineBean> diabetesMedicines;
    /**
     * Systolic and diastolic values are separate Strings; nothing pairs or validates them, so an
     * entry can have one set and the other null.
     */
    private String diastolicPressure;
    private List<CustomDietBean> diets;
    private List<SelectSugarMedicineBean> insulinMedicines;
    private String measurementDate;
    private List<CustomSportBean> sports;
    private String systolicPressure;
    private String weight;

    public String getBloodSugar() {
        return bloodSugar;
    }

    public String getDayType() {
        return dayType;
    }

    public List<SelectSugarMedicineBean> getDiabetesMedicines() {
        return diabetesMedicines;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public List<CustomDietBean> getDiets() {
        return diets;
    }

    public List<SelectSugarMedicineBean> getInsulinMedicines() {
        return insulinMedicines;
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    public List<CustomSportBean> getSports() {
        return sports;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getWeight() {
        return weight;
    }
}
