/*
 * Binds the views of one order card in the order list to ViewOrderListHolder fields through
 * ButterKnife. These are the shop name and status labels, the nested goods list, the item count,
 * the integer and decimal price parts, two action buttons and two containers. A view missing from
 * the layout stops construction with an error naming that field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderListItemAdapter$ViewOrderListHolder_ViewBinding implements Unbinder {
  public MarketOrderListItemAdapter$ViewOrderListHolder_ViewBinding(
      MarketOrderListItemAdapter.ViewOrderListHolder target, View source) {
    target.tv_tenant_name = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'tv_tenant_name'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    // goods_recyclerview gets its own adapter in the holder's constructor, right after this lookup
    // runs.
    target.goods_recyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goods_recyclerview'", RecyclerView.class);
    target.tv_total_nums = Utils.findRequiredViewAsType(source, R.id.tv_total_nums, "field 'tv_total_nums'", TextView.class);
    // tv_int and tv_decimal hold the two halves of the price, split at its decimal point by the
    // holder's bind.
    target.tv_int = Utils.findRequiredViewAsType(source, R.id.tv_int, "field 'tv_int'", TextView.class);
    target.tv_decimal = Utils.findRequiredViewAsType(source, R.id.tv_decimal, "field 'tv_decimal'", TextView.class);
    target.tv_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tv_btn1'", TextView.class);
    target.tv_btn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tv_btn2'", TextView.class);
    target.rl_order_top = Utils.findRequiredViewAsType(source, R.id.rl_order_top, "field 'rl_order_top'", RelativeLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
