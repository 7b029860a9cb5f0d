/*
 * Wires a ManualInputPagerFootHolder to its foot item view. Six clickable views each get a
 * debounced listener that forwards to the holder's onViewClick, which branches on the clicked view
 * id: the weight row with its add and delete icons, and the blood-pressure row with its add and
 * delete icons. The remaining text views and the ll_foot container are only looked up and stored.
 * unbind may run once: it nulls every holder field, then detaches each listener through the View
 * kept in the matching private field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ManualInputPagerAdapter$ManualInputPagerFootHolder_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a second call finds null and throws.
   */
  private ManualInputPagerAdapter.ManualInputPagerFootHolder target;

  /**
   * Each of these six fields keeps a clickable view only so that unbind can clear its listener;
   * they are read only there.
   */
  private View weightLayoutView;

  private View deleteWeightView;

  private View addWeightView;

  private View bloodPressLayoutView;

  private View deleteBloodPressureView;

  private View addBloodPressureView;

  public ManualInputPagerAdapter$ManualInputPagerFootHolder_ViewBinding(final ManualInputPagerAdapter.ManualInputPagerFootHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, with the quoted description in
    // its message. castView then checks the view against the declared field type.
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'll_weight' and method 'onViewClick'");
    target.ll_weight = Utils.castView(view, R.id.ll_weight, "field 'll_weight'", RelativeLayout.class);
    weightLayoutView = view;
    // All six listeners call the same onViewClick. The debouncing wrapper drops a repeat click
    // that arrives before the last one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views with no click handler, so only the stored field is set.
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_weight, "field 'iv_delete_weight' and method 'onViewClick'");
    target.iv_delete_weight = Utils.castView(view, R.id.iv_delete_weight, "field 'iv_delete_weight'", ImageView.class);
    deleteWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_weight, "field 'iv_add_weight' and method 'onViewClick'");
    target.iv_add_weight = Utils.castView(view, R.id.iv_add_weight, "field 'iv_add_weight'", ImageView.class);
    addWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bloodpress, "field 'll_bloodpress' and method 'onViewClick'");
    target.ll_bloodpress = Utils.castView(view, R.id.ll_bloodpress, "field 'll_bloodpress'", RelativeLayout.class);
    bloodPressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_blood_pressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tv_blood_pressure'", TextView.class);
    target.tv_is_normal = Utils.findRequiredViewAsType(source, R.id.tv_is_normal, "field 'tv_is_normal'", TextView.class);
    target.tv_blood_pressure_unit = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_unit, "field 'tv_blood_pressure_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_bloodpressure, "field 'iv_delete_bloodpressure' and method 'onViewClick'");
    target.iv_delete_bloodpressure = Utils.castView(view, R.id.iv_delete_bloodpressure, "field 'iv_delete_bloodpressure'", ImageView.class);
    deleteBloodPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The view id is spelled iv_add_blood_pressure while the field is iv_add_bloodPressure, so
    // both spellings appear in this lookup.
    view = Utils.findRequiredView(source, R.id.iv_add_blood_pressure, "field 'iv_add_bloodPressure' and method 'onViewClick'");
    target.iv_add_bloodPressure = Utils.castView(view, R.id.iv_add_blood_pressure, "field 'iv_add_bloodPressure'", ImageView.class);
    addBloodPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_foot is the container that the holder hides or shows in setFootVisible.
    target.ll_foot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'll_foot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualInputPagerAdapter.ManualInputPagerFootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_weight = null;
    target.tv_weight = null;
    target.tv_weight_unit = null;
    target.iv_delete_weight = null;
    target.iv_add_weight = null;
    target.ll_bloodpress = null;
    target.tv_blood_pressure = null;
    target.tv_is_normal = null;
    target.tv_blood_pressure_unit = null;
    target.iv_delete_bloodpressure = null;
    target.iv_add_bloodPressure = null;
    target.ll_foot = null;

    // Listeners are removed through the saved views, since the holder fields naming the same views
    // were nulled above.
    weightLayoutView.setOnClickListener(null);
    weightLayoutView = null;
    deleteWeightView.setOnClickListener(null);
    deleteWeightView = null;
    addWeightView.setOnClickListener(null);
    addWeightView = null;
    bloodPressLayoutView.setOnClickListener(null);
    bloodPressLayoutView = null;
    deleteBloodPressureView.setOnClickListener(null);
    deleteBloodPressureView = null;
    addBloodPressureView.setOnClickListener(null);
    addBloodPressureView = null;
  }
}
