/*
 * Connects the layout's views to the sick-history edit screen's fields by resource id. Each lookup
 * is required, so a missing view or a view of the wrong type fails when binding runs rather than
 * later.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class EditSickInfosActivity_ViewBinding implements Unbinder {
    public EditSickInfosActivity_ViewBinding(EditSickInfosActivity activity, View view) {
        activity.pastFlowlayout = Utils.findRequiredViewAsType(view, R.id.pastFlowlayout, "field 'pastFlowlayout'", TagFlowLayout.class);
        activity.etHistory = Utils.findRequiredViewAsType(view, R.id.etHistory, "field 'etHistory'", EditText.class);
        activity.allergyFlowlayout = Utils.findRequiredViewAsType(view, R.id.allergyFlowlayout, "field 'allergyFlowlayout'", TagFlowLayout.class);
        activity.familyFlowlayout = Utils.findRequiredViewAsType(view, R.id.familyFlowlayout, "field 'familyFlowlayout'", TagFlowLayout.class);
        activity.etFamily = Utils.findRequiredViewAsType(view, R.id.etFamily, "field 'etFamily'", EditText.class);
        activity.etAllergy = Utils.findRequiredViewAsType(view, R.id.etAllergy, "field 'etAllergy'", EditText.class);
        activity.llFamilyContain = Utils.findRequiredViewAsType(view, R.id.llFamilyContain, "field 'llFamilyContain'", LinearLayout.class);
    }

    /**
     * Nothing is detached here, because this binding sets no listeners and only fills fields.
     */
    @Override
    public void unbind() {
    }
}
