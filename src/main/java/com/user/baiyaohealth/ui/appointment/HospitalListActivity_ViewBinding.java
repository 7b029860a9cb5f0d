/*
 * Binds five view fields of a HospitalListActivity from a root view, and clears them again on
 * unbind. The constructor fills the fields. unbind drops the activity reference and sets each
 * field to null. Only the first unbind call succeeds; any later call finds target already null and
 * throws.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HospitalListActivity_ViewBinding implements Unbinder {
    private HospitalListActivity target;

    /**
     * Each required lookup throws if the view is absent or is not of the requested class, so the
     * layout must contain all five views.
     */
    public HospitalListActivity_ViewBinding(HospitalListActivity target, View source) {
        this.target = target;

        target.mRlCurrentArea = Utils.findRequiredViewAsType(source, 2131297477, "field 'mRlCurrentArea'", RelativeLayout.class);
        target.mTvCurrentArea = Utils.findRequiredViewAsType(source, 2131297840, "field 'mTvCurrentArea'", TextView.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(source, 2131298015, "field 'mTvMemberName'", TextView.class);
        target.mTvMemberGender = Utils.findRequiredViewAsType(source, 2131298014, "field 'mTvMemberGender'", TextView.class);
        target.mTvMemberAge = Utils.findRequiredViewAsType(source, 2131298013, "field 'mTvMemberAge'", TextView.class);
    }

    public void unbind() {
        HospitalListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what makes a repeated unbind call reach the
            // exception above.
            this.target = null;

            target.mRlCurrentArea = null;
            target.mTvCurrentArea = null;
            target.mTvMemberName = null;
            target.mTvMemberGender = null;
            target.mTvMemberAge = null;
        }
    }
}
