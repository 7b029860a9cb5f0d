/*
 * Groups one day's blood sugar readings into six lists of BloodsugarDayItem, one for each
 * measurement slot named by the fields, with plain accessors. It is not Serializable, so unlike
 * the other blood sugar beans it cannot be put into an Intent as a Serializable extra. A slot the
 * source never set stays null rather than empty, so readers should check before iterating.
 */
package com.user.baiyaohealth.model;

import java.util.List;

public class AppointDayDataBean {


    private List<BloodsugarDayItem> breakfastAfter;//早餐后

    /**
     * Each list holds the readings for a single slot; the order is whatever the setter was given.
     */
    private List<BloodsugarDayItem> dinnerAfter;

    private List<BloodsugarDayItem> dinnerBefore;//餐前

    private List<BloodsugarDayItem> emptyStomach;//空腹
    private List<BloodsugarDayItem> lunchAfter;

    private List<BloodsugarDayItem> lunchBefore;

    public List<BloodsugarDayItem> getBreakfastAfter() {
        return breakfastAfter;
    }

    public List<BloodsugarDayItem> getDinnerAfter() {
        return dinnerAfter;
    }

    public List<BloodsugarDayItem> getDinnerBefore() {
        return dinnerBefore;
    }

    public List<BloodsugarDayItem> getEmptyStomach() {
        return emptyStomach;
    }

    public List<BloodsugarDayItem> getLunchAfter() {
        return lunchAfter;
    }

    public List<BloodsugarDayItem> getLunchBefore() {
        return lunchBefore;
    }

    public void setBreakfastAfter(List<BloodsugarDayItem> breakfastAfter) {
        this.breakfastAfter = breakfastAfter;
    }

    public void setDinnerAfter(List<BloodsugarDayItem> dinnerAfter) {
        this.dinnerAfter = dinnerAfter;
    }

    public void setDinnerBefore(List<BloodsugarDayItem> dinnerBefore) {
        this.dinnerBefore = dinnerBefore;
    }

    public void setEmptyStomach(List<BloodsugarDayItem> emptyStomach) {
        this.emptyStomach = emptyStomach;
    }

    public void setLunchAfter(List<BloodsugarDayItem> lunchAfter) {
        this.lunchAfter = lunchAfter;
    }

    public void setLunchBefore(List<BloodsugarDayItem> lunchBefore) {
        this.lunchBefore = lunchBefore;
    }
}
