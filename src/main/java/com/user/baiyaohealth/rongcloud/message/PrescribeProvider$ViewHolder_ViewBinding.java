/*
 * Assigns tvTitle, tvDesc and tvEnd of PrescribeProvider.ViewHolder from the given view by id;
 * each lookup throws if the id is absent or is not a TextView.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PrescribeProvider$ViewHolder_ViewBinding implements Unbinder {
    public PrescribeProvider$ViewHolder_ViewBinding(PrescribeProvider.ViewHolder target, View source) {
        // Each id must exist in the inflated layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.tv_end, "field 'tvEnd'", TextView.class);
    }

    /**
     * Does nothing, so the fields still point at their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
