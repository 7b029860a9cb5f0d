/*
 * Finds each view of one medicine row by its resource id inside the given row view and stores it
 * in the matching field of the holder, so the holder can fill those views when a row is bound.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ElectricPrescribeMedicineItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing from the row or the view found is not of the stated
     * class, and the quoted field name appears in that error. last_line is fetched as a plain View
     * because only its visibility is changed later.
     */
    public ElectricPrescribeMedicineItemAdapter$MyViewHolder_ViewBinding(ElectricPrescribeMedicineItemAdapter.MyViewHolder holder, View view) {
        holder.tvMedicalName = Utils.findRequiredViewAsType(view, 2131298010, "field 'tvMedicalName'", TextView.class);
        holder.tvRule = Utils.findRequiredViewAsType(view, 2131298103, "field 'tvRule'", TextView.class);
        holder.tvWay = Utils.findRequiredViewAsType(view, 2131298230, "field 'tvWay'", TextView.class);
        holder.tvFrequency = Utils.findRequiredViewAsType(view, 2131297919, "field 'tvFrequency'", TextView.class);
        holder.tvDose = Utils.findRequiredViewAsType(view, 2131297893, "field 'tvDose'", TextView.class);
        holder.tvMedicalNum = Utils.findRequiredViewAsType(view, 2131298008, "field 'tvMedicalNum'", TextView.class);
        holder.tv_days = Utils.findRequiredViewAsType(view, 2131297844, "field 'tv_days'", TextView.class);
        holder.last_line = Utils.findRequiredView(view, 2131296825, "field 'last_line'");
        holder.llItem = Utils.findRequiredViewAsType(view, 2131296928, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
