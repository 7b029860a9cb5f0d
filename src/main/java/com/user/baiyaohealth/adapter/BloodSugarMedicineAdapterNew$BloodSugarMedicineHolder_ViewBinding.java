/*
 * Looks up each view of a medicine row by its resource ID in the given row view and assigns it to
 * the matching holder field. A missing view makes the lookup throw, with the quoted field name in
 * its message. The dose view is typed as TextView.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BloodSugarMedicineAdapterNew$BloodSugarMedicineHolder_ViewBinding implements Unbinder {
  public BloodSugarMedicineAdapterNew$BloodSugarMedicineHolder_ViewBinding(
      BloodSugarMedicineAdapterNew.BloodSugarMedicineHolder target, View source) {
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.tv_medicine_name = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tv_medicine_name'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_medicine_unit = Utils.findRequiredViewAsType(source, R.id.tv_medicine_unit, "field 'tv_medicine_unit'", TextView.class);
    target.et_medicine_dose = Utils.findRequiredViewAsType(source, R.id.et_medicine_dose, "field 'et_medicine_dose'", TextView.class);
    target.rl_medicine_item = Utils.findRequiredViewAsType(source, R.id.rl_medicine_item, "field 'rl_medicine_item'", RelativeLayout.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
