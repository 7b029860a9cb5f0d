/*
 * Fills the diet row holder's fields from the inflated row by numeric id: the bottom separator,
 * the name, unit, calorie and weight TextViews, the delete ImageView and the clickable
 * RelativeLayout row. Each lookup is required, so ButterKnife throws when a view is missing or has
 * another type. unbind clears none of the fields.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodSugarDietAdapterNew$BloodSugarMedicineHolder_ViewBinding implements Unbinder {
  public BloodSugarDietAdapterNew$BloodSugarMedicineHolder_ViewBinding(
      BloodSugarDietAdapterNew.BloodSugarMedicineHolder target, View source) {
    target.bottom_line = Utils.findRequiredView(source, 2131296375, "field 'bottom_line'");
    target.tv_diet_name = Utils.findRequiredViewAsType(source, 2131297861, "field 'tv_diet_name'", TextView.class);
    target.iv_diet_delete = Utils.findRequiredViewAsType(source, 2131296738, "field 'iv_diet_delete'", ImageView.class);
    target.tv_diet_unit = Utils.findRequiredViewAsType(source, 2131297862, "field 'tv_diet_unit'", TextView.class);
    target.tv_diet_dose = Utils.findRequiredViewAsType(source, 2131297860, "field 'tv_diet_dose'", TextView.class);
    target.tv_diet_count = Utils.findRequiredViewAsType(source, 2131297859, "field 'tv_diet_count'", TextView.class);
    target.rl_diet_item = Utils.findRequiredViewAsType(source, 2131297480, "field 'rl_diet_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
