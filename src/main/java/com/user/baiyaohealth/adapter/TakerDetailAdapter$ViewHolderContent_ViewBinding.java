/*
 * Connects a TakerDetailAdapter.ViewHolderContent to the views of one medicine row. It looks up
 * each id in the row's root view and assigns the typed result to the matching holder field. Each
 * lookup uses findRequiredViewAsType, so a missing id or a view of another type fails when the
 * holder is built, and the error names the quoted field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerDetailAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    public TakerDetailAdapter$ViewHolderContent_ViewBinding(TakerDetailAdapter.ViewHolderContent target, View source) {
        target.ivMedicineLogo = Utils.findRequiredViewAsType(source, R.id.iv_medicine_logo, "field 'ivMedicineLogo'", ImageView.class);
        target.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMedicalNum = Utils.findRequiredViewAsType(source, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    /**
     * Releases nothing, so the holder keeps its view fields after unbind.
     */
    @Override
    public void unbind() {
    }
}
