/*
 * Serializable value holding a target type string with a float minimum and maximum. Identity is
 * decided by the type alone: equals and hashCode ignore both bounds.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * 血压血糖数据持久保存类
 */
public class SavedBloodTarget implements Serializable {
    /**
     * Fixed id, so adding fields does not by itself break reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String targetType;
    private float targetMin;
    private float targetMax;

    /**
     * Leaves targetType null and both bounds at 0f.
     */
    public SavedBloodTarget(){

    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof SavedBloodTarget)) {
            return false;
        }
        SavedBloodTarget that = (SavedBloodTarget) o;
        // Only targetType is compared. Two objects with type "A" and bounds 1-2 versus 3-4 are
        // equal, and a HashSet keeps just one. Two null types count as equal.
        return targetType != null ? targetType.equals(that.targetType) : that.targetType == null;
    }

    @Override
    public int hashCode() {
        // Hashes only targetType, matching equals. A null type hashes to 0.
        return targetType != null ? targetType.hashCode() : 0;
    }

    public float getTargetMax() {
        return targetMax;
    }

    public float getTargetMin() {
        return targetMin;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetMax(float targetMax) {
        this.targetMax = targetMax;
    }

    public void setTargetMin(float targetMin) {
        this.targetMin = targetMin;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public SavedBloodTarget(String targetType, float targetMin, float targetMax) {
        this.targetType = targetType;
        this.targetMin = targetMin;
        this.targetMax = targetMax;
    }
}
