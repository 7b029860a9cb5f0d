/*
 * Adds scaling to the library's colour transition for a pager tab title: enter and leave callbacks
 * set the X and Y scale linearly between 0.8 and 1 from the scroll fraction, and selection snaps
 * it to 1 or 0.8.
 */
package com.user.baiyaohealth.widget.tabstit;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title whose colour and size both move between the normal and selected state as the pager
 * scrolls: unselected titles are drawn at MIN_SCALE.
 */
public class ScaleTransitionPagerTitleView2 extends ColorTransitionPagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView2(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from 0.8 at enterPercent 0 to 1 at 1; halfway gives 0.8 + 0.2 * 0.5 = 0.9.
        scale(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, shrinking from 1: leavePercent 0.25 gives 1 - 0.2 * 0.25 = 0.95.
        scale(1 - (1 - MIN_SCALE) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        scale(1);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        scale(MIN_SCALE);
    }

    /**
     * The same factor on both axes keeps the text's proportions.
     */
    private void scale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
