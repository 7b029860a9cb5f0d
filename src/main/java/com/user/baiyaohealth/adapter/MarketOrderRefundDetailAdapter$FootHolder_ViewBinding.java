/*
 * Fills the refund foot holder's views from its row view: the expand container and arrow, the
 * item-total text, and the refund reason, time, number and amount texts. ButterKnife.bind in
 * FootHolder's constructor reaches this class through the holder's binary class name plus the
 * _ViewBinding suffix. Each lookup is required, so a layout lacking any of these views fails with
 * an exception naming the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketOrderRefundDetailAdapter$FootHolder_ViewBinding implements Unbinder {
    public MarketOrderRefundDetailAdapter$FootHolder_ViewBinding(MarketOrderRefundDetailAdapter.FootHolder holder, View view) {
        holder.ll_expand = Utils.findRequiredViewAsType(view, 2131296899, "field 'll_expand'", LinearLayout.class);
        holder.tv_total_num = Utils.findRequiredViewAsType(view, 2131298194, "field 'tv_total_num'", TextView.class);
        holder.iv_expand = Utils.findRequiredViewAsType(view, 2131296742, "field 'iv_expand'", ImageView.class);
        holder.tv_refund_reason = Utils.findRequiredViewAsType(view, 2131298092, "field 'tv_refund_reason'", TextView.class);
        holder.tv_refund_time = Utils.findRequiredViewAsType(view, 2131298093, "field 'tv_refund_time'", TextView.class);
        holder.tv_refund_num = Utils.findRequiredViewAsType(view, 2131298091, "field 'tv_refund_num'", TextView.class);
        holder.tv_refund_money = Utils.findRequiredViewAsType(view, 2131298089, "field 'tv_refund_money'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
