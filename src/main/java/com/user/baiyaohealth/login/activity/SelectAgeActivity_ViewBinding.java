/*
 * Binds SelectAgeActivity's annotated fields to the views in its layout and sends taps on the
 * confirm text to onViewClicked. The constructor looks up each id and fails if a view is missing
 * or has the wrong type. unbind removes the single click listener installed here.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.wx.wheelview.widget.WheelView;

public class SelectAgeActivity_ViewBinding implements Unbinder {
  private View tvConfirmView;

  public SelectAgeActivity_ViewBinding(final SelectAgeActivity target, View source) {
    // The year, month and day wheels are found under the hour_wheelview, minute_wheelview and
    // second_wheelview ids.
    target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.hour_wheelview, "field 'yearWheelview'", WheelView.class);
    target.monthWheelview = Utils.findRequiredViewAsType(source, R.id.minute_wheelview, "field 'monthWheelview'", WheelView.class);
    target.dayWheelview = Utils.findRequiredViewAsType(source, R.id.second_wheelview, "field 'dayWheelview'", WheelView.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);

    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so one press does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Only the confirm view is kept, because it is the only one with a listener to remove.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
