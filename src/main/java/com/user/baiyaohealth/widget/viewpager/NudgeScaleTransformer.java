/*
 * Sets a page's scaleX to 0.999f whatever its position; BasePageTransformer uses the shared
 * instance as its default first pass.
 */
package com.user.baiyaohealth.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认变换：将scaleX轻微设为0.999f。
 */
public class NudgeScaleTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer NUDGE_TRANSFORMER = new NudgeScaleTransformer();

    @Override
    public void transformPage(View view, float v) {
        view.setScaleX(0.999f);
    }

}
