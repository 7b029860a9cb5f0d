/*
 * Binds the six views of a ConfirmOrderGoodsItemAdapter.ViewHolder row from its item view and
 * releases them in unbind. Each typed lookup throws if its id is absent, and unbind may run only
 * once for each binding.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ConfirmOrderGoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderGoodsItemAdapter.ViewHolder target;

  public ConfirmOrderGoodsItemAdapter$ViewHolder_ViewBinding(ConfirmOrderGoodsItemAdapter.ViewHolder target, View source) {
    this.target = target;
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // llItem is filled from the rl_item id and typed as RelativeLayout, so the view under that id
    // must be a RelativeLayout or the typed lookup fails.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderGoodsItemAdapter.ViewHolder target = this.target;
    // A repeat unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_icon = null;
    target.tv_goods_name = null;
    target.tv_goods_type = null;
    target.tv_goods_price = null;
    target.tv_goods_num = null;
    target.llItem = null;
  }
}
