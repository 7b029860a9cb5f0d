/*
 * Fills each view field of a MedicalMaintainAdapter.MaintainHolder from its row view.
 * ButterKnife.bind in the holder's constructor finds this class by its name. It then calls this
 * (holder, View) constructor, which looks up each id inside the given row and casts the view to
 * the field's type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicalMaintainAdapter$MaintainHolder_ViewBinding implements Unbinder {
    public MedicalMaintainAdapter$MaintainHolder_ViewBinding(MedicalMaintainAdapter.MaintainHolder maintainHolder, View view) {
        // findRequiredViewAsType throws when an id is missing from the row or its view has another
        // type, and the quoted string names the field in that error. The fields tvleft1 to tvleft4
        // map to the ids tv_left1 to tv_left4, with the underscore only in the id.
        maintainHolder.tv_disease = Utils.findRequiredViewAsType(view, R.id.tv_disease, "field 'tv_disease'", TextView.class);
        maintainHolder.tv_doctor_info = Utils.findRequiredViewAsType(view, R.id.tv_doctor_info, "field 'tv_doctor_info'", TextView.class);
        maintainHolder.tv_hospital = Utils.findRequiredViewAsType(view, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        maintainHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        maintainHolder.tvleft1 = Utils.findRequiredViewAsType(view, R.id.tv_left1, "field 'tvleft1'", TextView.class);
        maintainHolder.tvleft2 = Utils.findRequiredViewAsType(view, R.id.tv_left2, "field 'tvleft2'", TextView.class);
        maintainHolder.tvleft3 = Utils.findRequiredViewAsType(view, R.id.tv_left3, "field 'tvleft3'", TextView.class);
        maintainHolder.tvleft4 = Utils.findRequiredViewAsType(view, R.id.tv_left4, "field 'tvleft4'", TextView.class);
        maintainHolder.iv_valid = Utils.findRequiredViewAsType(view, R.id.iv_valid, "field 'iv_valid'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
