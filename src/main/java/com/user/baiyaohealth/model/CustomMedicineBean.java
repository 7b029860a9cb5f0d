/*
 * Describes one medicine entry (id, name, type, dose, unit and an active flag) whose identity is
 * its numeric medicineId alone. equals and hashCode both use only that id, so collections treat
 * two beans with the same id as the same medicine, whatever their other fields hold.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CustomMedicineBean implements Serializable {

    private boolean isActive;
    private int medicineId;
    private String medicineDose;
    private String medicineName;
    private int medicineType;
    private String medicineUnit;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomMedicineBean that = (CustomMedicineBean) o;
        // Only the id is compared: two beans with id 7 but different names are still equal, so
        // adding the second one to a HashSet is ignored.
        return this.medicineId == that.getMedicineId();
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals; for example, id 7 hashes
        // to 7.
        return this.medicineId;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public String getMedicineDose() {
        return this.medicineDose;
    }

    public int getMedicineId() {
        return this.medicineId;
    }

    public String getMedicineName() {
        return this.medicineName;
    }

    public int getMedicineType() {
        return this.medicineType;
    }

    public String getMedicineUnit() {
        return this.medicineUnit;
    }

    /**
     * isActive, getIsActive, setActive and setIsActive all read or write the same field, so either
     * naming pair can be used.
     */
    public boolean isActive() {
        return this.isActive;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setMedicineDose(String medicineDose) {
        this.medicineDose = medicineDose;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineType(int medicineType) {
        this.medicineType = medicineType;
    }

    public void setMedicineUnit(String medicineUnit) {
        this.medicineUnit = medicineUnit;
    }

    /**
     * Shows only name, type and dose; id, unit and the active flag are left out.
     */
    @Override
    public String toString() {
        return "CustomMedicineBean{" +
                "medicineName='" + medicineName + '\'' +
                ", medicineType=" + medicineType +
                ", medicineDose='" + medicineDose + '\'' +
                '}';
    }

    public CustomMedicineBean(int medicineId, String medicineName, int medicineType, String medicineDose, String medicineUnit, boolean isActive) {
        this.medicineId = medicineId;
        this.medicineName = medicineName;
        this.medicineType = medicineType;
        this.medicineDose = medicineDose;
        this.medicineUnit = medicineUnit;
        this.isActive = isActive;
    }

    public CustomMedicineBean() {
    }
}
