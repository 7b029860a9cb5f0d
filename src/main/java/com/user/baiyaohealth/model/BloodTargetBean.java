/*
 * Holds a user's target and recommended min and max for one targetType, all as Strings. Equality
 * depends only on targetType, so list lookups find a target by its type whatever its bounds.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class BloodTargetBean implements Serializable {

    private String recommendMax;
    private String recommendMin;
    private String targetMax;
    private String targetMin;
    private String targetType;
    private String userId;

    public String getRecommendMax() {
        return recommendMax;
    }

    public String getRecommendMin() {
        return recommendMin;
    }

    public String getTargetMax() {
        return targetMax;
    }

    public String getTargetMin() {
        return targetMin;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getUserId() {
        return userId;
    }

    public void setRecommendMax(String recommendMax) {
        this.recommendMax = recommendMax;
    }

    public void setRecommendMin(String recommendMin) {
        this.recommendMin = recommendMin;
    }

    public void setTargetMax(String targetMax) {
        this.targetMax = targetMax;
    }

    public void setTargetMin(String targetMin) {
        this.targetMin = targetMin;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps a no-argument constructor next to the three-argument one below.
     */
    public BloodTargetBean() {

    }

    /**
     * Only targetType is compared: ("A","4","7") equals ("A","5","8"), so List.contains or indexOf
     * finds the entry for a type. It calls targetType.equals on this object, so targetType must be
     * set here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BloodTargetBean that = (BloodTargetBean) o;
        return targetType.equals(that.targetType);
    }

    /**
     * Sets type and target bounds only; recommendMin, recommendMax and userId stay null.
     */
    public BloodTargetBean(String targetType, String min, String max) {
        this.targetType = targetType;
        this.targetMin = min;
        this.targetMax = max;
    }
}
