/*
 * Binds the eight views of ConfirmOrderItemAdapter's footer row from its item view and releases
 * them again. The constructor keeps the holder in target and assigns each typed lookup to it.
 * unbind reads target, clears it and nulls every field, so it may run only once for each binding.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ConfirmOrderItemAdapter$ConfirmOrderItemFootHolder_ViewBinding implements Unbinder {
  private ConfirmOrderItemAdapter.ConfirmOrderItemFootHolder target;

  public ConfirmOrderItemAdapter$ConfirmOrderItemFootHolder_ViewBinding(ConfirmOrderItemAdapter.ConfirmOrderItemFootHolder target,
      View source) {
    this.target = target;
    // Each typed lookup throws if the id is missing or if the view there is not of the given
    // class. The footer layout must therefore provide all eight ids, each with a matching view
    // type.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    target.ll_expand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_freight_reduce = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce, "field 'tv_freight_reduce'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.rl_select_discount = Utils.findRequiredViewAsType(source, R.id.rl_select_discount, "field 'rl_select_discount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderItemAdapter.ConfirmOrderItemFootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.iv_expand = null;
    target.ll_expand = null;
    target.tv_total_num = null;
    target.tv_coupon_price = null;
    target.tv_freight_reduce = null;
    target.tv_freight = null;
    target.rl_select_discount = null;
  }
}
