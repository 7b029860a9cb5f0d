/*
 * Fills the footer holder of the order detail list with its summary views, each looked up by id
 * within the footer's root view. These are the pay totals, pay type and shop name, the send-type
 * row, and the medicine count and price block.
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

public class OrderDetailAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
  /**
   * Called through ButterKnife.bind in the ViewHolderFoot constructor. All eleven lookups are
   * required, so the footer layout must contain every id with a matching widget type. Otherwise
   * construction throws an error naming the field.
   */
  public OrderDetailAdapter$ViewHolderFoot_ViewBinding(
      OrderDetailAdapter.ViewHolderFoot target, View source) {
    target.totalPay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'totalPay'", TextView.class);
    target.tvTruePay = Utils.findRequiredViewAsType(source, R.id.tv_true_pay, "field 'tvTruePay'", TextView.class);
    target.ivTaker = Utils.findRequiredViewAsType(source, R.id.iv_taker, "field 'ivTaker'", ImageView.class);
    target.llBigTaker = Utils.findRequiredViewAsType(source, R.id.ll_big_taker, "field 'llBigTaker'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llMedicine = Utils.findRequiredViewAsType(source, R.id.ll_medicine, "field 'llMedicine'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.rlSendType = Utils.findRequiredViewAsType(source, R.id.rl_send_type, "field 'rlSendType'", RelativeLayout.class);
  }

  /**
   * Does nothing; the bound fields stay assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
