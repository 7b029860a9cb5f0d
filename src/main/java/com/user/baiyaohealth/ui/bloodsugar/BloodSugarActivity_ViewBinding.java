/*
 * Finds the tab strip and the pager in the activity's layout and assigns them to its fields,
 * failing on a missing id or a wrong type.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BloodSugarActivity_ViewBinding implements Unbinder {
  public BloodSugarActivity_ViewBinding(BloodSugarActivity target, View source) {
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  /**
   * Leaves both fields set; nothing is released.
   */
  @Override
  public void unbind() {}
}
