/*
 * Holds a chosen medicine's name with its dose and unit, three read-only strings. Dose and unit
 * are kept apart, so a display joins them itself.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class SelectSugarMedicineBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String medicineDose;
    private String medicineName;
    private String medicineUnit;

    public String getMedicineDose() {
        return medicineDose;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineUnit() {
        return medicineUnit;
    }
}
