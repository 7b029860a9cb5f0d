/*
 * Fills the name, notify switch, time, frequency and container views of a
 * MedicinePlanAdapter.MedicinePlanViewHolder. ButterKnife.bind in the holder's constructor finds
 * this class by its name. Each lookup throws an error naming the quoted field if its id is missing
 * or its type differs. The row therefore needs a SwitchButton at is_open_notify and a LinearLayout
 * at ll_item.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.user.baiyaohealth.R;

public class MedicinePlanAdapter$MedicinePlanViewHolder_ViewBinding implements Unbinder {
    public MedicinePlanAdapter$MedicinePlanViewHolder_ViewBinding(MedicinePlanAdapter.MedicinePlanViewHolder medicinePlanViewHolder, View view) {
        medicinePlanViewHolder.tv_medicine_name = Utils.findRequiredViewAsType(view, R.id.tv_medicine_name, "field 'tv_medicine_name'", TextView.class);
        medicinePlanViewHolder.is_open_notify = Utils.findRequiredViewAsType(view, R.id.is_open_notify, "field 'is_open_notify'", SwitchButton.class);
        medicinePlanViewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        medicinePlanViewHolder.tv_frequency = Utils.findRequiredViewAsType(view, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
        medicinePlanViewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
