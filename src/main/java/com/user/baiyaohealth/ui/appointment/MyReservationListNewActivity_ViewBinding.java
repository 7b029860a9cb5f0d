/*
 * ButterKnife view binding that finds the indicator and the pager by id and stores them in the
 * activity's fields; findRequiredViewAsType throws if either view is missing or has a different
 * type.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.widget.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyReservationListNewActivity_ViewBinding implements Unbinder {
  public MyReservationListNewActivity_ViewBinding(MyReservationListNewActivity target,
      View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131297027, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131298280, "field 'mViewPager'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
