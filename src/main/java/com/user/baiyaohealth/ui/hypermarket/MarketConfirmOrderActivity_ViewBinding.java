/*
 * Binds the activity's annotated fields by looking up each view by id under the given root and
 * casting it to the field's type. The commit button and the add-address text are also kept in this
 * binder's fields. Both send clicks to onViewClick through DebouncingOnClickListener, which drops
 * rapid repeat clicks. The binding runs once, in the constructor.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketConfirmOrderActivity_ViewBinding implements Unbinder {
  private View btnCommitView;
  private View tvAddAddressView;

  /**
   * Each required lookup fails with a message built from the given description when the id is
   * absent or the view has the wrong type, so a layout change shows up at binding time rather than
   * as a null field later.
   */
  public MarketConfirmOrderActivity_ViewBinding(final MarketConfirmOrderActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalProNum = Utils.findRequiredViewAsType(source, R.id.tv_total_pro_num, "field 'tvTotalProNum'", TextView.class);
    target.tvTotalPriceInteger = Utils.findRequiredViewAsType(source, R.id.tv_total_price_integer, "field 'tvTotalPriceInteger'", TextView.class);
    target.tvTotalPriceDecimal = Utils.findRequiredViewAsType(source, R.id.tv_total_price_decimal, "field 'tvTotalPriceDecimal'", TextView.class);
    View view;
    // The description names both the field and the click method, because one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_commit_order, "field 'btnCommitOrder' and method 'onViewClick'");
    target.btnCommitOrder = Utils.castView(view, R.id.btn_commit_order, "field 'btnCommitOrder'", TextView.class);
    btnCommitView = view;
    btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound between the two click views; this view gets no listener.
    target.rlAddAddress = Utils.findRequiredViewAsType(source, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    tvAddAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {}
}
