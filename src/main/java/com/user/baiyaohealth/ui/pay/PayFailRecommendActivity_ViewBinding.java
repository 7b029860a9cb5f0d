/*
 * Connects the recommendation pay-failure layout to PayFailRecommendActivity by assigning the
 * confirm button and title text to its fields and sending confirm clicks to onViewClicked. The
 * constructor binds everything at once. unbind detaches the listener and clears the fields and may
 * run only once.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayFailRecommendActivity_ViewBinding implements Unbinder {
  private PayFailRecommendActivity target;

  private View confirmView;

  public PayFailRecommendActivity_ViewBinding(final PayFailRecommendActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if confirm_button is missing from the layout, this throws and the quoted
    // text names the field.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmView = view;
    // Debouncing keeps a quick double tap from launching the service list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFailRecommendActivity target = this.target;
    // target is cleared on the first call, so unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.tvTitlePay = null;

    // The listener is removed so the kept view no longer points back at the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
