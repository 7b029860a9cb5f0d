/*
 * Each page first receives the shared fallback transform and then the subclass's
 * applyTransformation, so a subclass that sets the same property, such as scaleX, overwrites the
 * fallback's value.
 */
package com.user.baiyaohealth.widget.viewpager;

import android.annotation.TargetApi;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 需要API版本11支持
 */
@TargetApi(11)
abstract public class BasePageTransformer implements ViewPager.PageTransformer {


    protected ViewPager.PageTransformer fallback = NudgeScaleTransformer.NUDGE_TRANSFORMER;


    @Override
    @TargetApi(11)
    public void transformPage(View view, float position) {
        // Setting fallback to null in a subclass skips this first pass.
        if (null != fallback) {
            // 先执行默认变换
            this.fallback.transformPage(view, position);
        }

        this.applyTransformation(view, position);
    }

    /**
     * 由子类实现具体的页面变换。
     *
     * @param view     页面
     * @param position 页面相对于当前位置的偏移
     */
    abstract protected void applyTransformation(View view, float position);
}
