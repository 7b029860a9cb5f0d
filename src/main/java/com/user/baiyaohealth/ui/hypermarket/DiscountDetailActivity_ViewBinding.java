/*
 * Binds the coupon detail views by id. Each lookup is required, so a missing id throws, and the
 * thrown message names the field from the description string.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
    public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target, View source) {
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAvaliableMoney = Utils.findRequiredViewAsType(source, R.id.tv_avaliable_money, "field 'tvAvaliableMoney'", TextView.class);
        target.discountType = Utils.findRequiredViewAsType(source, R.id.discountType, "field 'discountType'", TextView.class);
        target.tvCanUseType = Utils.findRequiredViewAsType(source, R.id.tv_can_use_type, "field 'tvCanUseType'", TextView.class);
        target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
        // The generic ids tv_1 and tv_3 hold the source and the instructions. Changing either id
        // in the layout means changing this mapping too.
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tvSource'", TextView.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tvInstructions'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
