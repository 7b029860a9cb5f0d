/*
 * Assigns GoodsTextAdapter's row holder its single name TextView from the item view; a missing or
 * wrongly typed tv_goods_name view makes the lookup throw.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GoodsTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodsTextAdapter$ViewHolder_ViewBinding(GoodsTextAdapter.ViewHolder target, View source) {
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
