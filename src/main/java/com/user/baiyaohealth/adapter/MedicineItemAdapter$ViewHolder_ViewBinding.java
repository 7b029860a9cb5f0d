package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Fills the six views of a MedicineItemAdapter.ViewHolder from its row. ButterKnife.bind in the
 * holder's constructor finds this class by its name. Each lookup throws an error naming the quoted
 * field if its id is missing or its view has another type. llItem is cast to RelativeLayout, so
 * the ll_item view in the row layout must be one.
 */
public class MedicineItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MedicineItemAdapter$ViewHolder_ViewBinding(MedicineItemAdapter.ViewHolder viewHolder, View view) {
        viewHolder.ivMedicineLogo = Utils.findRequiredViewAsType(view, R.id.iv_medicine_logo, "field 'ivMedicineLogo'", ImageView.class);
        viewHolder.tvMedicalName = Utils.findRequiredViewAsType(view, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewHolder.tvMedicalNum = Utils.findRequiredViewAsType(view, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
        viewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
