/*
 * Binds the health record screen's views by resource id and routes taps on its seven rows to
 * onViewClicked. Each row view is kept in a field so that unbind can detach its listener. Every
 * lookup is required, so a missing view or a view of the wrong type fails when binding runs. Each
 * listener is ButterKnife's DebouncingOnClickListener, which ignores repeat taps that arrive in
 * quick succession.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HealthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Row views are held only so that unbind can remove their listeners; the rest of these fields
   * are declared at the end of the class.
   */
  private View baseInfoView;

  private View checkoutInfoView;

  public HealthInfoActivity_ViewBinding(HealthInfoActivity target, View view) {
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvHealthInfo = Utils.findRequiredViewAsType(view, R.id.tvHealthInfo, "field 'tvHealthInfo'", TextView.class);
    // The row is first found as a plain View and then cast, so the same view both fills the field
    // and takes the listener.
    View view2 = Utils.findRequiredView(view, R.id.rlHealthInfo, "field 'rlHealthInfo' and method 'onViewClicked'");
    target.rlHealthInfo = Utils.castView(view2, R.id.rlHealthInfo, "field 'rlHealthInfo'", RelativeLayout.class);
    this.healthInfoView = view2;
    // Taps on every row go to the same onViewClicked, which switches on the view id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBaseInfo = Utils.findRequiredViewAsType(view, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.rlBaseInfo, "field 'rlBaseInfo' and method 'onViewClicked'");
    target.rlBaseInfo = Utils.castView(view3, R.id.rlBaseInfo, "field 'rlBaseInfo'", RelativeLayout.class);
    this.baseInfoView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSickInfo = Utils.findRequiredViewAsType(view, R.id.tvSickInfo, "field 'tvSickInfo'", TextView.class);
    View view4 = Utils.findRequiredView(view, R.id.rlSickInfo, "field 'rlSickInfo' and method 'onViewClicked'");
    target.rlSickInfo = Utils.castView(view4, R.id.rlSickInfo, "field 'rlSickInfo'", RelativeLayout.class);
    this.sickInfoView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLifeInfo = Utils.findRequiredViewAsType(view, R.id.tvLifeInfo, "field 'tvLifeInfo'", TextView.class);
    View view5 = Utils.findRequiredView(view, R.id.rlLifeInfo, "field 'rlLifeInfo' and method 'onViewClicked'");
    target.rlLifeInfo = Utils.castView(view5, R.id.rlLifeInfo, "field 'rlLifeInfo'", RelativeLayout.class);
    this.lifeInfoView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkup and checkout rows have no status text, so only the row and its listener are
    // bound.
    View view6 = Utils.findRequiredView(view, R.id.rlCheckupInfo, "field 'rlCheckupInfo' and method 'onViewClicked'");
    target.rlCheckupInfo = Utils.castView(view6, R.id.rlCheckupInfo, "field 'rlCheckupInfo'", RelativeLayout.class);
    this.checkupInfoView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.rlCheckoutInfo, "field 'rlCheckoutInfo' and method 'onViewClicked'");
    target.rlCheckoutInfo = Utils.castView(view7, R.id.rlCheckoutInfo, "field 'rlCheckoutInfo'", RelativeLayout.class);
    this.checkoutInfoView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view8 = Utils.findRequiredView(view, R.id.rlSelfInfo, "field 'rlSelfInfo' and method 'onViewClicked'");
    target.rlSelfInfo = Utils.castView(view8, R.id.rlSelfInfo, "field 'rlSelfInfo'", RelativeLayout.class);
    this.selfInfoView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    healthInfoView.setOnClickListener(null);
    healthInfoView = null;
    baseInfoView.setOnClickListener(null);
    baseInfoView = null;
    sickInfoView.setOnClickListener(null);
    sickInfoView = null;
    lifeInfoView.setOnClickListener(null);
    lifeInfoView = null;
    checkupInfoView.setOnClickListener(null);
    checkupInfoView = null;
    checkoutInfoView.setOnClickListener(null);
    checkoutInfoView = null;
    selfInfoView.setOnClickListener(null);
    selfInfoView = null;
  }

  private View healthInfoView;

  private View sickInfoView;

  private View lifeInfoView;

  private View checkupInfoView;

  private View selfInfoView;
}
