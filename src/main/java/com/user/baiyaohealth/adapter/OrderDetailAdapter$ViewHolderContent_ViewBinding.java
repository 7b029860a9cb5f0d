/*
 * Copies the views of one medicine row into a ViewHolderContent's fields. Each view is found by id
 * inside the row's root view and cast to the field's widget type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class OrderDetailAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  /**
   * Runs once per holder, through ButterKnife.bind in the holder constructor. Every lookup is
   * required, so a view that is missing or of another type makes the call throw an error naming
   * that field.
   */
  public OrderDetailAdapter$ViewHolderContent_ViewBinding(
      OrderDetailAdapter.ViewHolderContent target, View source) {
    target.ivMedicineLogo = Utils.findRequiredViewAsType(source, R.id.iv_medicine_logo, "field 'ivMedicineLogo'", ImageView.class);
    target.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMedicalNum = Utils.findRequiredViewAsType(source, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
  }

  /**
   * Releases nothing, so the holder's fields keep pointing at the views.
   */
  @Override
  public void unbind() {
  }
}
