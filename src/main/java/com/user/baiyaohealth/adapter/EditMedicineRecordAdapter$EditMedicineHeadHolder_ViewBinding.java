/*
 * Puts the head section's method tag layout, info bar and arrow image into the matching fields of
 * EditMedicineRecordAdapter.EditMedicineHeadHolder, cast to their types. It runs through
 * ButterKnife.bind in the holder's constructor, before that constructor builds the tag adapter
 * that uses tag_medicine_method.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class EditMedicineRecordAdapter$EditMedicineHeadHolder_ViewBinding implements Unbinder {
  public EditMedicineRecordAdapter$EditMedicineHeadHolder_ViewBinding(
      EditMedicineRecordAdapter.EditMedicineHeadHolder target, View source) {
    target.tag_medicine_method = Utils.findRequiredViewAsType(source, R.id.tag_medicine_method, "field 'tag_medicine_method'", TagFlowLayout.class);
    target.rl_medicineInfo = Utils.findRequiredViewAsType(source, R.id.rl_medicineInfo, "field 'rl_medicineInfo'", RelativeLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
