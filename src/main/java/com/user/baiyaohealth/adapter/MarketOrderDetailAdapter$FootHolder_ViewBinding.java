/*
 * Connects the footer row of the order detail list to its layout. Given the footer holder and its
 * inflated view, it finds each of the eighteen footer widgets by resource id and assigns it to the
 * matching holder field. FootHolder's bindData can then write amounts, order number, times,
 * payment details and the expand control without further lookups. Every lookup is required, so a
 * layout missing any of these ids makes construction throw instead of leaving a null field. The
 * class keeps no references of its own for unbind to clear.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderDetailAdapter$FootHolder_ViewBinding implements Unbinder {
  /**
   * Runs while the footer holder is being constructed, through ButterKnife.bind, so every footer
   * field is set before any bindData call.
   */
  public MarketOrderDetailAdapter$FootHolder_ViewBinding(MarketOrderDetailAdapter.FootHolder target,
      View source) {
    // The quoted text only names the field in the error thrown when the id is missing or the view
    // has another type.
    target.ll_expand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_actual_amount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tv_actual_amount'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_commit_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tv_commit_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_flow_number = Utils.findRequiredViewAsType(source, R.id.tv_flow_number, "field 'tv_flow_number'", TextView.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    // Looked up as a TextView, although the adapter uses it only as a tap target for copying the
    // order number.
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_freight_reduce = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce, "field 'tv_freight_reduce'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_peisong_type = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tv_peisong_type'", TextView.class);
    target.tv_fukuan_prompt = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_prompt, "field 'tv_fukuan_prompt'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
