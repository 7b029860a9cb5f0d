/*
 * Binds SubscribePaySuccessActivity's two buttons and two text views from the inflated layout, and
 * sends clicks on three views to the activity's onViewClicked(View), which switches on the view
 * id. The exit view has no field, so it is looked up only to attach its listener. unbind clears
 * the fields, detaches all three listeners and throws if called twice.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SubscribePaySuccessActivity_ViewBinding implements Unbinder {
  private SubscribePaySuccessActivity target;

  private View mBtnLaterOnView;

  private View mBtnImproveView;

  /**
   * Held only so unbind can remove its listener, since the activity has no field for this view.
   */
  private View exitButtonView;

  public SubscribePaySuccessActivity_ViewBinding(final SubscribePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_later_on, "field 'mBtnLaterOn' and method 'onViewClicked'");
    target.mBtnLaterOn = Utils.castView(view, R.id.btn_later_on, "field 'mBtnLaterOn'", TextView.class);
    mBtnLaterOnView = view;
    // The debouncing wrapper ignores quick repeat taps, so one tap does not finish the stack or
    // start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_improve, "field 'mBtnImprove' and method 'onViewClicked'");
    target.mBtnImprove = Utils.castView(view, R.id.btn_improve, "field 'mBtnImprove'", TextView.class);
    mBtnImproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_InterrogationNumber = Utils.findRequiredViewAsType(source, R.id.tv_interrogation_number, "field 'tv_InterrogationNumber'", TextView.class);
    target.tv_InterrogationTime = Utils.findRequiredViewAsType(source, R.id.tv_interrogation_time, "field 'tv_InterrogationTime'", TextView.class);
    // The description names only the method because no field is bound to exit_btn.
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClicked'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribePaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLaterOn = null;
    target.mBtnImprove = null;
    target.tv_InterrogationNumber = null;
    target.tv_InterrogationTime = null;

    mBtnLaterOnView.setOnClickListener(null);
    mBtnLaterOnView = null;
    mBtnImproveView.setOnClickListener(null);
    mBtnImproveView = null;
    // With no field to null, detaching the listener is the only cleanup for this view.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
