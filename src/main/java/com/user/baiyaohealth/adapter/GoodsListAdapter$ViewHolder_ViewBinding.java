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
    target.ivSelect = Utils.c(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivLogo = Utils.c(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.c(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpecification = Utils.c(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvPrice = Utils.c(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeleteNumber = Utils.c(source, R.id.tv_delete_number, "field 'tvDeleteNumber'", LinearLayout.class);
    target.tvGoodsNum = Utils.c(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAddNumber = Utils.c(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    target.llNumber = Utils.c(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llItem = Utils.c(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvVail = Utils.c(source, R.id.tv_vail, "field 'tvVail'", TextView.class);
    target.tvVailBottom = Utils.c(source, R.id.tv_vail_bottom, "field 'tvVailBottom'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
