/*
 * Finds the SlideRecyclerView with id recyclerView and puts it in
 * EditMedicineContentHolder.recyclerView, throwing if it is missing or has another type.
 * ButterKnife.bind in the holder's constructor reaches this constructor.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.SlideRecyclerView;

public class EditMedicineRecordAdapter$EditMedicineContentHolder_ViewBinding implements Unbinder {
  public EditMedicineRecordAdapter$EditMedicineContentHolder_ViewBinding(
      EditMedicineRecordAdapter.EditMedicineContentHolder target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
