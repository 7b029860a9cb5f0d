/*
 * Fills the footer holder's two price texts for TakerConfirmAdapter.ViewHolderFoot; both ids must
 * exist in the footer layout as TextViews, or the lookup throws IllegalStateException when the
 * holder is created.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerConfirmAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
    public TakerConfirmAdapter$ViewHolderFoot_ViewBinding(TakerConfirmAdapter.ViewHolderFoot target, View view) {
        target.totalPay = Utils.findRequiredViewAsType(view, R.id.total_pay, "field 'totalPay'", TextView.class);
        target.tvTruePay = Utils.findRequiredViewAsType(view, R.id.tv_true_pay, "field 'tvTruePay'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
