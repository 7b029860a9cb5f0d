/*
 * Puts the foot section's delete area, add-medicine area and prompt text into the matching fields
 * of EditMedicineRecordAdapter.EditMedicineFootHolder, cast to their widget types. It runs through
 * ButterKnife.bind in the holder's constructor, and a missing id or wrong type throws, naming the
 * field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class EditMedicineRecordAdapter$EditMedicineFootHolder_ViewBinding implements Unbinder {
  public EditMedicineRecordAdapter$EditMedicineFootHolder_ViewBinding(
      EditMedicineRecordAdapter.EditMedicineFootHolder target, View source) {
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_add_medicine = Utils.findRequiredViewAsType(source, R.id.ll_add_medicine, "field 'll_add_medicine'", LinearLayout.class);
    target.tv_add_medicineprompt = Utils.findRequiredViewAsType(source, R.id.tv_add_medicineprompt, "field 'tv_add_medicineprompt'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
