/*
 * Fills TakerDetailAdapter.ViewHolderFoot with its seven order-summary TextViews, each found by id
 * in the footer's root view. ButterKnife.bind in the footer's constructor finds this class by
 * name. It runs before tvCopy gets its click listener, so every field is already set when that
 * listener is attached.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerDetailAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
    public TakerDetailAdapter$ViewHolderFoot_ViewBinding(TakerDetailAdapter.ViewHolderFoot target, View source) {
        target.totalPay = Utils.findRequiredViewAsType(source, R.id.totalPay, "field 'totalPay'", TextView.class);
        target.tvTruePay = Utils.findRequiredViewAsType(source, R.id.tv_true_pay, "field 'tvTruePay'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    /**
     * Clears nothing, so the footer's fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}
