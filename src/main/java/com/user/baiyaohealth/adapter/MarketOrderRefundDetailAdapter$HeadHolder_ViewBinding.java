/*
 * Fills the refund head holder's views from its row view: the status text and icon, the tips, the
 * address and total-refund panels, the action containers, the receiver name, phone and address,
 * and the cancel and update buttons, which are bound as TextView. HeadHolder's constructor
 * triggers this through ButterKnife.bind, which locates this class from the holder's binary name
 * plus _ViewBinding. Every lookup uses findRequiredViewAsType, so a missing view, or one of
 * another type, raises an exception whose message names the field. The holder fields are written
 * directly, so they cannot be private.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketOrderRefundDetailAdapter$HeadHolder_ViewBinding implements Unbinder {
    public MarketOrderRefundDetailAdapter$HeadHolder_ViewBinding(MarketOrderRefundDetailAdapter.HeadHolder holder, View view) {
        holder.tv_status = Utils.findRequiredViewAsType(view, 2131298145, "field 'tv_status'", TextView.class);
        holder.iv_type = Utils.findRequiredViewAsType(view, 2131296811, "field 'iv_type'", ImageView.class);
        holder.tv_refund_tips = Utils.findRequiredViewAsType(view, 2131298095, "field 'tv_refund_tips'", TextView.class);
        holder.rl_adderss_detail = Utils.findRequiredViewAsType(view, 2131297460, "field 'rl_adderss_detail'", RelativeLayout.class);
        holder.rl_total_refund = Utils.findRequiredViewAsType(view, 2131297568, "field 'rl_total_refund'", RelativeLayout.class);
        holder.tv_refund_money = Utils.findRequiredViewAsType(view, 2131298089, "field 'tv_refund_money'", TextView.class);
        holder.ll_refundActions = Utils.findRequiredViewAsType(view, 2131296975, "field 'll_refundActions'", LinearLayout.class);
        holder.ll_refund_action_and_tips = Utils.findRequiredViewAsType(view, 2131296976, "field 'll_refund_action_and_tips'", LinearLayout.class);
        holder.tv_name = Utils.findRequiredViewAsType(view, 2131298023, "field 'tv_name'", TextView.class);
        holder.tv_phone = Utils.findRequiredViewAsType(view, 2131298066, "field 'tv_phone'", TextView.class);
        holder.tv_adderss = Utils.findRequiredViewAsType(view, 2131297757, "field 'tv_adderss'", TextView.class);
        holder.btn_cancel_refund = Utils.findRequiredViewAsType(view, 2131296371, "field 'btn_cancel_refund'", TextView.class);
        holder.btn_update_refund = Utils.findRequiredViewAsType(view, 2131296370, "field 'btn_update_refund'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
