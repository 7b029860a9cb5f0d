/*
 * Holds one blood sugar chart item: a single value with its bottom title, plus optional high and
 * low counts. It implements BloodSugarItem by returning the stored fields, and it maps the
 * interface's first count to the low count and its second count to the high count.
 */
package com.user.baiyaohealth.widget.bloodsugarview;

public class BloodSugarEntry implements BloodSugarItem {

    private float value;
    private int highCount;
    private int lowCount;
    private String title;

    /**
     * 指定血糖值,和标题,适应单个值展示的需求
     *
     * @param value
     * @param title
     */
    public BloodSugarEntry(float value, String title) {
        // The two-argument form leaves both counts at 0, so an entry made this way reports 0 for
        // getFirstCount and getSecondCount.
        this.value = value;
        this.title = title;
    }

    public BloodSugarEntry(float value, String title, int highCount, int lowCount) {
        this.value = value;
        this.title = title;
        this.highCount = highCount;
        this.lowCount = lowCount;
    }

    @Override
    public int getFirstCount() {
        return getLowCount();
    }

    @Override
    public int getSecondCount() {
        return getHighCount();
    }

    public int getLowCount() {
        return lowCount;
    }

    public int getHighCount() {
        return highCount;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public float getValue() {
        return value;
    }
}
