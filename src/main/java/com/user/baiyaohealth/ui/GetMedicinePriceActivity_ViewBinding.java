/*
 * Binds the list, total-price and submit views of GetMedicinePriceActivity and forwards submit
 * clicks to its onViewClicked, which takes no arguments. unbind clears the three fields, removes
 * the listener from the submit view kept in viewSubmit and drops the target, so it can run once
 * for each binding.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GetMedicinePriceActivity_ViewBinding implements Unbinder {
  private GetMedicinePriceActivity target;

  private View viewSubmit;

  @UiThread
  public GetMedicinePriceActivity_ViewBinding(final GetMedicinePriceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field \'tvTotalPrice\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onViewClicked\'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field \'tvSubmit\'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target method takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMedicinePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;

    // The listener is removed through the saved view because tvSubmit has already been nulled at
    // this point.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
