/*
 * Fills the four @BindView fields of AddMedicineAdapter.ViewHolderFoot from its inflated layout
 * when ButterKnife.bind runs in that holder's constructor. A missing id or a wrong view class
 * fails there, before the footer's add-row click handler is attached.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddMedicineAdapter$ViewHolderFoot_ViewBinding implements Unbinder {

    public AddMedicineAdapter$ViewHolderFoot_ViewBinding(AddMedicineAdapter.ViewHolderFoot viewHolderFoot, View view) {
        viewHolderFoot.llAdd = Utils.findRequiredViewAsType(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        viewHolderFoot.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        viewHolderFoot.llMedicine = Utils.findRequiredViewAsType(view, R.id.ll_medicine, "field 'llMedicine'", LinearLayout.class);
        viewHolderFoot.tvTotalNum = Utils.findRequiredViewAsType(view, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
