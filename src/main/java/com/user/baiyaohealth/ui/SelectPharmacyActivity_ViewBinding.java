/*
 * Binds SelectPharmacyActivity's views and clicks from a root view, and unbind undoes the binding.
 * The constructor fills each field by id and fails if a required view is absent. Debouncing
 * listeners route taps on the submit button and the tip close icon to onViewClicked. unbind clears
 * the fields and listeners, and it throws if called a second time.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPharmacyActivity_ViewBinding implements Unbinder {
  private SelectPharmacyActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the fields
   * are cleared.
   */
  private View submitView;

  private View closeTipView;

  @UiThread
  public SelectPharmacyActivity_ViewBinding(final SelectPharmacyActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Each clickable view is looked up once and serves both as the field and as the listener
    // target, so its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onViewClicked'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    closeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    SelectPharmacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;
    target.ivCloseTip = null;
    target.llTip = null;
    target.viewLine = null;

    submitView.setOnClickListener(null);
    submitView = null;
    closeTipView.setOnClickListener(null);
    closeTipView = null;
  }
}
