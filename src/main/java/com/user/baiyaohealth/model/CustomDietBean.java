/*
 * A mutable, serializable food entry that pairs a numeric calorie rate per 100 grams with the dose
 * and calories as text, plus an active flag that callers can switch on and off. Every field has a
 * plain getter and setter, and none is derived from another.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class CustomDietBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean active;
    /**
     * A double, unlike dietCalories, which is text. Nothing here keeps the two in step.
     */
    private double caloriPer100Gram;
    private String dieDose;
    private String dietCalories;
    private int dietId;
    private String dietName;

    public CustomDietBean() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public double getCaloriPer100Gram() {
        return caloriPer100Gram;
    }

    public void setCaloriPer100Gram(double caloriPer100Gram) {
        this.caloriPer100Gram = caloriPer100Gram;
    }

    public String getDieDose() {
        return dieDose;
    }

    public void setDieDose(String dieDose) {
        this.dieDose = dieDose;
    }

    public String getDietCalories() {
        return dietCalories;
    }

    public void setDietCalories(String dietCalories) {
        this.dietCalories = dietCalories;
    }

    public int getDietId() {
        return dietId;
    }

    public void setDietId(int dietId) {
        this.dietId = dietId;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }
}
