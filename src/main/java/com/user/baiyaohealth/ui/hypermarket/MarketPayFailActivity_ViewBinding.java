/*
 * Binds the pay-again button and routes its clicks to onViewClick through ButterKnife's debouncing
 * listener. The view is kept so unbind can detach the listener and drop the reference; a second
 * unbind does nothing because the field is nulled.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketPayFailActivity_ViewBinding implements Unbinder {
  private View tvAgainPayView;

  public MarketPayFailActivity_ViewBinding(final MarketPayFailActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_again_pay, "field 'tv_again_pay' and method 'onViewClick'");
    target.tv_again_pay = Utils.castView(view, R.id.tv_again_pay, "field 'tv_again_pay'", TextView.class);
    tvAgainPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (tvAgainPayView != null) {
      tvAgainPayView.setOnClickListener(null);
      tvAgainPayView = null;
    }
  }
}
