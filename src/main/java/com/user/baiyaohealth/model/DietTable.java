/*
 * Holds one food entry (name, calorie value, identifier and frequency) that DietTableDao stores in
 * food_table, and uses name as its identity for equality and hashing.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class DietTable implements Serializable {
    public DietTable()
    {
    }

    /**
     * Compares only name, so two entries with the same name but different calories or frequency
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        DietTable other = (DietTable) o;
        return name.equals(other.getName());
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0; otherwise it uses String's hash, matching equality by name.
        return name == null ? 0 : name.hashCode();
    }

    private float food_calorie;

    private int frequency;

    private int identifier;

    private String name;

    /**
     * Kept fixed so serialized entries stay readable while the class changes compatibly.
     */
    public static final long serialVersionUID = 536871008L;

    public float getFood_calorie() {
        return this.food_calorie;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public String getName() {
        return this.name;
    }

    public void setFood_calorie(float food_calorie) {
        this.food_calorie = food_calorie;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DietTable(String name, float food_calorie, int identifier, int frequency) {
        this.name = name;
        this.food_calorie = food_calorie;
        this.identifier = identifier;
        this.frequency = frequency;
    }
}
