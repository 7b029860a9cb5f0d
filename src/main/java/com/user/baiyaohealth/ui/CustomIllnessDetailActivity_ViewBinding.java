/*
 * Connects CustomIllnessDetailActivity's recycler view and four text fields to views in its
 * layout, with no click handlers. unbind clears them once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CustomIllnessDetailActivity_ViewBinding implements Unbinder {
    private CustomIllnessDetailActivity target;

    @UiThread
    public CustomIllnessDetailActivity_ViewBinding(CustomIllnessDetailActivity target, View source) {
        this.target = target;

        target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'mRvPic'", RecyclerView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'tvDoctor'", TextView.class);
        target.tvDdepartment = Utils.findRequiredViewAsType(source, R.id.department, "field 'tvDdepartment'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'tvHospital'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomIllnessDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPic = null;
        target.tvDoctor = null;
        target.tvDdepartment = null;
        target.tvHospital = null;
        target.tvTime = null;
    }
}
