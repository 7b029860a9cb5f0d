/*
 * Fills the date, the container and two medicine slots of a MedicineRecordAdapter.RecordHolder,
 * each slot being a container with name and dose texts. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls this constructor with the row view.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicineRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    public MedicineRecordAdapter$RecordHolder_ViewBinding(MedicineRecordAdapter.RecordHolder recordHolder, View view) {
        recordHolder.tv_datetime = Utils.findRequiredViewAsType(view, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
        // Each lookup throws an error naming the quoted field if its id is missing or its view has
        // another type. ll_item and both medicine slots must therefore be LinearLayouts in the row
        // layout.
        recordHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        recordHolder.medicine1 = Utils.findRequiredViewAsType(view, R.id.medicine1, "field 'medicine1'", LinearLayout.class);
        recordHolder.medicineName1 = Utils.findRequiredViewAsType(view, R.id.medicineName1, "field 'medicineName1'", TextView.class);
        recordHolder.medicineDose1 = Utils.findRequiredViewAsType(view, R.id.medicineDose1, "field 'medicineDose1'", TextView.class);
        recordHolder.medicine2 = Utils.findRequiredViewAsType(view, R.id.medicine2, "field 'medicine2'", LinearLayout.class);
        recordHolder.medicineName2 = Utils.findRequiredViewAsType(view, R.id.medicineName2, "field 'medicineName2'", TextView.class);
        recordHolder.medicineDose2 = Utils.findRequiredViewAsType(view, R.id.medicineDose2, "field 'medicineDose2'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
