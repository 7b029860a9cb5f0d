/*
 * A mutable, serializable sport entry with minutes, calories, a per-minute rate and an active
 * flag. equals and hashCode make it usable in sets and as a map key by its identity fields only.
 * active, caloriPerMin, sportTime and sportCalories take no part in equality and can change
 * freely. Changing sportId or sportName of a bean held in a hash set leaves it filed under the
 * wrong hash.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CustomSportBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean active;
    private double caloriPerMin;
    private String sportCalories;
    private String sportId;
    private String sportName;
    private String sportTime;

    public CustomSportBean() {
    }

    /** A preset sport as picked: its name, minutes and calories. */
    public CustomSportBean(String sportName, String sportTime, String sportCalories) {
        this.sportName = sportName;
        this.sportTime = sportTime;
        this.sportCalories = sportCalories;
    }

    /** One sport is selected once: beans with the same sportId are equal; presets without an id match by sportName. */
    @Override
    public boolean equals(Object o) {
        // Example: ids "5" and "5" are equal even with different names. Ids null and null fall
        // back to comparing names. An id of "5" against null is never equal.
        return o instanceof CustomSportBean && java.util.Objects.equals(sportId, ((CustomSportBean) o).sportId)
                && (sportId != null || java.util.Objects.equals(sportName, ((CustomSportBean) o).sportName));
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals decides on, so equal beans always share a hash.
        return sportId != null ? sportId.hashCode() : java.util.Objects.hashCode(sportName);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public double getCaloriPerMin() {
        return caloriPerMin;
    }

    public void setCaloriPerMin(double caloriPerMin) {
        this.caloriPerMin = caloriPerMin;
    }

    public String getSportCalories() {
        return sportCalories;
    }

    public void setSportCalories(String sportCalories) {
        this.sportCalories = sportCalories;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }
}
