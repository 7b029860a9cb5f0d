/*
 * Fills the nine view fields of PrescribeMedicineItemAdapter.MyViewHolder from an inflated
 * prescription row. Eight lookups cast the found view to TextView or LinearLayout. last_line is
 * kept as a plain View because it is only shown or hidden.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PrescribeMedicineItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
public PrescribeMedicineItemAdapter$MyViewHolder_ViewBinding(PrescribeMedicineItemAdapter.MyViewHolder myViewHolder, View view) {
// Any id missing from the row makes its lookup throw, with the quoted field name in the message,
// so the layout and the holder must keep matching ids.
myViewHolder.tvMedicalName = Utils.findRequiredViewAsType(view, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
myViewHolder.tvRule = Utils.findRequiredViewAsType(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
myViewHolder.tvWay = Utils.findRequiredViewAsType(view, R.id.tv_way, "field 'tvWay'", TextView.class);
myViewHolder.tvFrequency = Utils.findRequiredViewAsType(view, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
myViewHolder.tvDose = Utils.findRequiredViewAsType(view, R.id.tv_dose, "field 'tvDose'", TextView.class);
myViewHolder.tvMedicalNum = Utils.findRequiredViewAsType(view, R.id.tv_medical_num, "field 'tvMedicalNum'", TextView.class);
myViewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
myViewHolder.tv_days = Utils.findRequiredViewAsType(view, R.id.tv_days, "field 'tv_days'", TextView.class);
myViewHolder.last_line = Utils.findRequiredView(view, R.id.last_line, "field 'last_line'");
}

@Override
public void unbind() {
// Bound views are left in place.
}
}
