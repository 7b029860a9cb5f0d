/*
 * Wires PayVipSuccessActivity's annotated fields and its confirm click handler to views in the
 * inflated layout, and undoes that wiring in unbind. The constructor must run after the layout
 * exists, because each lookup is required and fails when a view id is missing or the view has the
 * wrong type.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayVipSuccessActivity_ViewBinding implements Unbinder {
  private PayVipSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field is
   * nulled.
   */
  private View confirmButtonView;

  public PayVipSuccessActivity_ViewBinding(final PayVipSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayVipSuccessActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.tv_title = null;
    target.tvTitlePay = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
