/*
 * Looks up the eight head views by id and stores them in a ManualInputPagerHeadHolder; unbind
 * nulls the same eight fields, once. No click listeners are set here. The holder's bindHeader
 * installs the date and medicine-row handlers on each bind, so this class keeps no extra View
 * references.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.BloodRegionEditext;

public class ManualInputPagerAdapter$ManualInputPagerHeadHolder_ViewBinding implements Unbinder {
  private ManualInputPagerAdapter.ManualInputPagerHeadHolder target;

  /**
   * The holder constructor reads et_sugardata right after ButterKnife.bind, so every lookup here
   * has to succeed first.
   */
  public ManualInputPagerAdapter$ManualInputPagerHeadHolder_ViewBinding(ManualInputPagerAdapter.ManualInputPagerHeadHolder target, View source) {
    this.target = target;

    // The view with this id must be a BloodRegionEditext; any other type fails the cast check and
    // throws.
    target.et_sugardata = Utils.findRequiredViewAsType(source, R.id.et_sugardata, "field 'et_sugardata'", BloodRegionEditext.class);
    target.ll_time_input = Utils.findRequiredViewAsType(source, R.id.ll_time_input, "field 'll_time_input'", LinearLayout.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_pen_input = Utils.findRequiredViewAsType(source, R.id.iv_pen_input, "field 'iv_pen_input'", ImageView.class);
    target.Rl_medicine_info = Utils.findRequiredViewAsType(source, R.id.Rl_medicine_info, "field 'Rl_medicine_info'", RelativeLayout.class);
    target.header_bg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'header_bg'", LinearLayout.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualInputPagerAdapter.ManualInputPagerHeadHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sugardata = null;
    target.ll_time_input = null;
    target.tv_datetime = null;
    target.tv_unit = null;
    target.iv_pen_input = null;
    target.Rl_medicine_info = null;
    target.header_bg = null;
    target.iv_expand = null;
  }
}
