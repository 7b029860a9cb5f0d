/*
 * Wires the footer row holder to its layout. The constructor looks up thirteen views by id in the
 * row's view and stores each in the matching holder field, so bindOrder and the outer adapter's
 * expand logic can use them. Every lookup is required, so a layout that lacks any of these ids, or
 * holds a view of another class there, makes construction throw.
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

public class PayOrderDetailAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
    public PayOrderDetailAdapter$ViewHolderFoot_ViewBinding(PayOrderDetailAdapter.ViewHolderFoot viewHolderFoot, View view) {
        viewHolderFoot.tvOrderNum = Utils.findRequiredViewAsType(view, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        viewHolderFoot.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderFoot.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        // iv_expand is the arrow the outer adapter rotates when the medicine list expands or
        // collapses, so it has to be bound before setExpanded runs.
        viewHolderFoot.iv_expand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
        viewHolderFoot.tvTotalNum = Utils.findRequiredViewAsType(view, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
        viewHolderFoot.ll_expand = Utils.findRequiredViewAsType(view, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
        viewHolderFoot.rl_usage = Utils.findRequiredViewAsType(view, R.id.rl_usage, "field 'rl_usage'", RelativeLayout.class);
        viewHolderFoot.tv_per_types = Utils.findRequiredViewAsType(view, R.id.tv_per_types, "field 'tv_per_types'", TextView.class);
        viewHolderFoot.tv_per_price = Utils.findRequiredViewAsType(view, R.id.tv_per_price, "field 'tv_per_price'", TextView.class);
        viewHolderFoot.tv_total_dose = Utils.findRequiredViewAsType(view, R.id.tv_total_dose, "field 'tv_total_dose'", TextView.class);
        viewHolderFoot.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        // rl_total is fetched as a plain View with no class check, matching its field type; later
        // code only changes its padding.
        viewHolderFoot.rl_total = Utils.findRequiredView(view, R.id.rl_total, "field 'rl_total'");
        viewHolderFoot.tvDeliverRange = Utils.findRequiredViewAsType(view, R.id.tvDeliverRange, "field 'tvDeliverRange'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
