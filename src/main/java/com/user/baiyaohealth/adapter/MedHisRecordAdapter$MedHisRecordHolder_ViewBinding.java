/*
 * Fills the medicine-history row holder's date and select texts and its nested RecyclerView.
 * ButterKnife.bind in the holder's constructor reaches this class by name, and any missing view
 * throws an exception naming the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedHisRecordAdapter$MedHisRecordHolder_ViewBinding implements Unbinder {
    public MedHisRecordAdapter$MedHisRecordHolder_ViewBinding(MedHisRecordAdapter.MedHisRecordHolder holder, View view) {
        holder.tv_date = Utils.findRequiredViewAsType(view, 2131297842, "field 'tv_date'", TextView.class);
        holder.tv_select = Utils.findRequiredViewAsType(view, 2131298106, "field 'tv_select'", TextView.class);
        holder.recyclerView = Utils.findRequiredViewAsType(view, 2131297416, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
