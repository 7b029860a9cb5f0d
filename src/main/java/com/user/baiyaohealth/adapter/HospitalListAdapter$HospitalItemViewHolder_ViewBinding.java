/*
 * Binds the six views of a hospital row (icon, name, grade, type, row container and divider) from
 * the inflated view into the holder's fields. Each lookup throws if the id is absent. The layout
 * given to HospitalListAdapter must therefore hold tvHosLevel and tvHosType as well as the views
 * the department list uses.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HospitalListAdapter$HospitalItemViewHolder_ViewBinding implements Unbinder {
    public HospitalListAdapter$HospitalItemViewHolder_ViewBinding(HospitalListAdapter.HospitalItemViewHolder hospitalItemViewHolder, View view) {
        hospitalItemViewHolder.ivHosIcon = Utils.findRequiredViewAsType(view, R.id.ivHosIcon, "field 'ivHosIcon'", ImageView.class);
        hospitalItemViewHolder.tvHosName = Utils.findRequiredViewAsType(view, R.id.tvHosName, "field 'tvHosName'", TextView.class);
        hospitalItemViewHolder.tvHosLevel = Utils.findRequiredViewAsType(view, R.id.tvHosLevel, "field 'tvHosLevel'", TextView.class);
        hospitalItemViewHolder.tvHosType = Utils.findRequiredViewAsType(view, R.id.tvHosType, "field 'tvHosType'", TextView.class);
        hospitalItemViewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        hospitalItemViewHolder.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
    }
}
