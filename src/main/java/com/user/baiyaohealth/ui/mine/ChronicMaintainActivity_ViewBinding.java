/*
 * Assigns ChronicMaintainActivity's five view fields from the inflated layout by id, failing if a
 * view is missing or of another type.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChronicMaintainActivity_ViewBinding implements Unbinder {
    public ChronicMaintainActivity_ViewBinding(ChronicMaintainActivity activity, View source) {
        activity.tv_hos_maintain = Utils.findRequiredViewAsType(source, 2131296648, "field 'tv_hos_maintain'", TextView.class);
        activity.tv_medical_maintain = Utils.findRequiredViewAsType(source, 2131297035, "field 'tv_medical_maintain'", TextView.class);
        activity.hospital_recyclerView = Utils.findRequiredViewAsType(source, 2131296647, "field 'hospital_recyclerView'", RecyclerView.class);
        activity.medical_insurance_recyclerView = Utils.findRequiredViewAsType(source, 2131297042, "field 'medical_insurance_recyclerView'", RecyclerView.class);
        activity.medical_certificate = Utils.findRequiredViewAsType(source, 2131297034, "field 'medical_certificate'", RelativeLayout.class);
    }

    /**
     * Nothing to release: no listeners were attached, and the fields stay set on the activity.
     */
    @Override
    public void unbind() {
    }
}
