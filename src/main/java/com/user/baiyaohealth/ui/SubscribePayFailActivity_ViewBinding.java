/*
 * Binds SelectPharmacyActivity's neighbour SubscribePayFailActivity's repay button to its field
 * and, through a debouncing listener, to onViewClicked. unbind nulls the field, detaches the
 * listener and throws if the binding was already cleared.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SubscribePayFailActivity_ViewBinding implements Unbinder {
  private SubscribePayFailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field is cleared.
   */
  private View repayView;

  @UiThread
  public SubscribePayFailActivity_ViewBinding(final SubscribePayFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_repay, "field 'mBtnRepay' and method 'onViewClicked'");
    target.mBtnRepay = Utils.castView(view, R.id.btn_repay, "field 'mBtnRepay'", TextView.class);
    repayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribePayFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRepay = null;

    repayView.setOnClickListener(null);
    repayView = null;
  }
}
