package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * LazyViewPager that refuses swipes: only setCurrentItem changes the page. Touches still reach
 * the views inside the page.
 */
public class NoscrollLazyViewPager extends LazyViewPager {

    public NoscrollLazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
