/*
 * Wires each view field of a GoodsListAdapter row holder to its view in the inflated item layout,
 * as the ButterKnife.bind call in that holder's constructor does; Utils.findRequiredViewAsType
 * looks each id up under source, casts it to the given class, and throws if the id is missing or
 * the view has another type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvDeleteNumber is looked up as a LinearLayout, so the layout's tv_delete_number view must be
    // one or the cast fails when the row is created.
    target.tvDeleteNumber = Utils.findRequiredViewAsType(source, R.id.tv_delete_number, "field 'tvDeleteNumber'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvVail = Utils.findRequiredViewAsType(source, R.id.tv_vail, "field 'tvVail'", TextView.class);
    target.tvVailBottom = Utils.findRequiredViewAsType(source, R.id.tv_vail_bottom, "field 'tvVailBottom'", TextView.class);
  }

  /**
   * Nothing is released here; the holder's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
