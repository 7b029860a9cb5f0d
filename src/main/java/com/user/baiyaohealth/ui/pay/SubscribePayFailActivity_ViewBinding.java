/*
 * Binds the retry button of SubscribePayFailActivity to its field and its onViewClicked handler,
 * and clears both in unbind. The required lookup fails during construction if the layout lacks
 * btn_repay or holds a view of another type there.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SubscribePayFailActivity_ViewBinding implements Unbinder {
  private SubscribePayFailActivity target;

  private View mBtnRepayView;

  public SubscribePayFailActivity_ViewBinding(final SubscribePayFailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_repay, "field 'mBtnRepay' and method 'onViewClicked'");
    target.mBtnRepay = Utils.castView(view, R.id.btn_repay, "field 'mBtnRepay'", TextView.class);
    mBtnRepayView = view;
    // Debounced, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribePayFailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRepay = null;

    mBtnRepayView.setOnClickListener(null);
    mBtnRepayView = null;
  }
}
