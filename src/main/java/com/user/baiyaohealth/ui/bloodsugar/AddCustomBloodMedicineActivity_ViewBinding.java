/*
 * Assigns the six form views of AddCustomBloodMedicineActivity to its fields by id, from the tag
 * layout to the unit label. Each lookup fails through findRequiredViewAsType, naming the field,
 * when a view is missing or of the wrong type. No click listeners are attached here; the save
 * action comes through the activity's onRightTextViewClick.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class AddCustomBloodMedicineActivity_ViewBinding implements Unbinder {

  public AddCustomBloodMedicineActivity_ViewBinding(AddCustomBloodMedicineActivity target, View source) {
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tv_left2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'tv_left2'", TextView.class);
    target.et_medicine_name = Utils.findRequiredViewAsType(source, R.id.et_medicine_name, "field 'et_medicine_name'", EditText.class);
    target.et_dose = Utils.findRequiredViewAsType(source, R.id.et_dose, "field 'et_dose'", EditText.class);
    target.fl_shadow = Utils.findRequiredViewAsType(source, R.id.fl_shadow, "field 'fl_shadow'", FrameLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
