package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up the indicator and pager by ID. Unlike the list screen's binding, no click listeners are
 * attached here.
 */
public class MyReservationListNewActivity_ViewBinding implements Unbinder {
  public MyReservationListNewActivity_ViewBinding(MyReservationListNewActivity target,
      View source) {
    target.magicIndicator = c_2.c(source, 2131297027, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = c_2.c(source, 2131298280, "field 'mViewPager'", LazyViewPager.class);
  }
}
