/*
 * Looks up the view with id id_flowlayout in an inflated herbal content row and stores it as a
 * HerbalTagFlowLayout in the holder's mTagFlowLayout field. The lookup throws if the view is
 * missing, and unbind clears nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagFlowLayout;

public class ElectronicPrescriptionAdapter$HerbalViewHolderContent_ViewBinding implements Unbinder {
    public ElectronicPrescriptionAdapter$HerbalViewHolderContent_ViewBinding(final ElectronicPrescriptionAdapter.HerbalViewHolderContent viewHolderContent, View view) {
        viewHolderContent.mTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.id_flowlayout, "field 'mTagFlowLayout'", HerbalTagFlowLayout.class);
    }

    @Override
    public void unbind() {
    }
}
