/*
 * Fills the seven view fields of a TakerConfirmAdapter.ViewHolderContent, one medicine row, when
 * ButterKnife.bind runs in that holder's constructor. Each lookup throws IllegalStateException if
 * its id is missing or its view has another class.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerConfirmAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    public TakerConfirmAdapter$ViewHolderContent_ViewBinding(TakerConfirmAdapter.ViewHolderContent target, View view) {
        target.ivMedicineLogo = Utils.findRequiredViewAsType(view, R.id.iv_medicine_logo, "field 'ivMedicineLogo'", ImageView.class);
        target.tvMedicalName = Utils.findRequiredViewAsType(view, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMedicalNum = Utils.findRequiredViewAsType(view, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
        // The ll_item view must be a RelativeLayout or a subclass of it, matching the field's
        // declared type.
        target.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
