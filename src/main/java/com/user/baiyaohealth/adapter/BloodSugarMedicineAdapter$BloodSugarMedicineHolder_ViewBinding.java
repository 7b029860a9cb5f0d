/*
 * Fills the medicine row holder's views from the inflated row by numeric id: the name TextView,
 * the dose EditText, the delete TextView, the item LinearLayout and the divider view. Each lookup
 * is required, so ButterKnife throws when a view is missing or has another type. unbind clears
 * nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodSugarMedicineAdapter$BloodSugarMedicineHolder_ViewBinding implements Unbinder {
  public BloodSugarMedicineAdapter$BloodSugarMedicineHolder_ViewBinding(
      BloodSugarMedicineAdapter.BloodSugarMedicineHolder target, View source) {
    target.tv_medicine_name = Utils.findRequiredViewAsType(source, 2131298010, "field 'tv_medicine_name'", TextView.class);
    target.et_dose = Utils.findRequiredViewAsType(source, 2131296545, "field 'et_dose'", EditText.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, 2131296397, "field 'btn_delete'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, 2131296928, "field 'll_item'", LinearLayout.class);
    target.view_line = Utils.findRequiredView(source, 2131298277, "field 'view_line'");
  }

  @Override
  public void unbind() {
  }
}
