/*
 * Holds one period's measurement summary: averages split by meal and sleep timing, counts and
 * ratios of high, low and normal readings, the largest and smallest values each with an int type
 * code, and a total count. It does no calculation. Averages, ratios and extremes are strings
 * stored as given, and counts are floats, so dividing a count by totalCounts gives a fraction
 * without a cast.
 */
package com.user.baiyaohealth.model;

/**
 * 测量结果统计(7,30,90天测量结果统计)
 */

public class StatisticsDataBean {
    private String avgAfterMeal;
    private String avgBeforeMeal;
    private String avgBeforeSleep;
    private String avgEmptyStomach;
    /**
     * Float rather than int; for example, highCounts 3 over totalCounts 12 gives 0.25 directly.
     */
    private float highCounts;
    /**
     * Kept as text, separate from highCounts, so the two are never reconciled here.
     */
    private String highRatio;
    private float lowCounts;
    private String lowRatio;
    /**
     * max and min are strings, so comparing them as text would misorder numbers, putting "10"
     * before "9".
     */
    private String max;
    /**
     * An int code that goes with max; as a primitive it reads 0 when never set.
     */
    private int maxValueType;
    private String min;
    /**
     * The same kind of code, going with min, also 0 by default.
     */
    private int minValueType;
    private float normalCounts;
    private String normalRatio;
    /**
     * If this stays 0, a float division by it yields NaN or Infinity instead of throwing.
     */
    private float totalCounts;


    public String getAvgAfterMeal() {
        return avgAfterMeal;
    }

    public String getAvgBeforeMeal() {
        return avgBeforeMeal;
    }

    public String getAvgBeforeSleep() {
        return avgBeforeSleep;
    }

    public String getAvgEmptyStomach() {
        return avgEmptyStomach;
    }

    public float getHighCounts() {
        return highCounts;
    }

    public String getHighRatio() {
        return highRatio;
    }

    public float getLowCounts() {
        return lowCounts;
    }

    public String getLowRatio() {
        return lowRatio;
    }

    public String getMax() {
        return max;
    }

    public int getMaxValueType() {
        return maxValueType;
    }

    public String getMin() {
        return min;
    }

    public int getMinValueType() {
        return minValueType;
    }

    public float getNormalCounts() {
        return normalCounts;
    }

    public String getNormalRatio() {
        return normalRatio;
    }

    public float getTotalCounts() {
        return totalCounts;
    }

    public void setAvgAfterMeal(String avgAfterMeal) {
        this.avgAfterMeal = avgAfterMeal;
    }

    public void setAvgBeforeMeal(String avgBeforeMeal) {
        this.avgBeforeMeal = avgBeforeMeal;
    }

    public void setAvgBeforeSleep(String avgBeforeSleep) {
        this.avgBeforeSleep = avgBeforeSleep;
    }

    public void setAvgEmptyStomach(String avgEmptyStomach) {
        this.avgEmptyStomach = avgEmptyStomach;
    }

    public void setHighCounts(float highCounts) {
        this.highCounts = highCounts;
    }

    public void setHighRatio(String highRatio) {
        this.highRatio = highRatio;
    }

    public void setLowCounts(float lowCounts) {
        this.lowCounts = lowCounts;
    }

    public void setLowRatio(String lowRatio) {
        this.lowRatio = lowRatio;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMaxValueType(int maxValueType) {
        this.maxValueType = maxValueType;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMinValueType(int minValueType) {
        this.minValueType = minValueType;
    }

    public void setNormalCounts(float normalCounts) {
        this.normalCounts = normalCounts;
    }

    public void setNormalRatio(String normalRatio) {
        this.normalRatio = normalRatio;
    }

    public void setTotalCounts(float totalCounts) {
        this.totalCounts = totalCounts;
    }

}
