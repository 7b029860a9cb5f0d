/*
 * Fills the @BindView fields of AddMedicineAdapter.ViewHolderContent, the row for one medicine,
 * with views from its inflated layout. ButterKnife.bind in that holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding and runs this constructor, so every field is
 * set before bind() reads it.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddMedicineAdapter$ViewHolderContent_ViewBinding implements Unbinder {

    /**
     * Each lookup searches the given view's subtree by id and casts to the stated class. A missing
     * id stops construction with an error naming the quoted field, so the layout and the field
     * must change together.
     */
    public AddMedicineAdapter$ViewHolderContent_ViewBinding(AddMedicineAdapter.ViewHolderContent viewHolderContent, View view) {
        viewHolderContent.ivMedicineLogo = Utils.findRequiredViewAsType(view, R.id.iv_medicine_logo, "field 'ivMedicineLogo'", ImageView.class);
        viewHolderContent.tvMedicalName = Utils.findRequiredViewAsType(view, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
        viewHolderContent.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolderContent.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewHolderContent.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewHolderContent.ivDeleteMedicine = Utils.findRequiredViewAsType(view, R.id.iv_delete_medicine, "field 'ivDeleteMedicine'", ImageView.class);
        viewHolderContent.tvMedicalNum = Utils.findRequiredViewAsType(view, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
        viewHolderContent.ivAddMedicine = Utils.findRequiredViewAsType(view, R.id.iv_add_medicine, "field 'ivAddMedicine'", ImageView.class);
        viewHolderContent.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
