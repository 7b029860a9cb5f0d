package com.user.baiyaohealth.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the tabbed list screens, which listen to it through LazyViewPager.OnPageChangeListener.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ViewPager page callbacks under the name the screens implement. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
