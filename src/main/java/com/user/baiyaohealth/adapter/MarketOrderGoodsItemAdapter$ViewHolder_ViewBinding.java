/*
 * Resolves the six views of a goods row in an order's goods list into the ViewHolder's fields
 * through ButterKnife. These are the icon, the name, attribute, price and quantity labels, and the
 * clickable container.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderGoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MarketOrderGoodsItemAdapter$ViewHolder_ViewBinding(MarketOrderGoodsItemAdapter.ViewHolder target,
      View source) {
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // rlItem is the view that receives the row's click listener in bind.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  /**
   * Nothing is released here; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
