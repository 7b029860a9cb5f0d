/*
 * Looks up the three child views of a prescription-audit chat item by resource id and assigns them
 * to the given PrescriptionAuditProvider.ViewHolder.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrescriptionAuditProvider$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws, naming the field, if the view is missing or has another type, so the
     * layout must contain all three ids.
     */
    public PrescriptionAuditProvider$ViewHolder_ViewBinding(PrescriptionAuditProvider.ViewHolder viewHolder, View view) {
        viewHolder.imageView = Utils.findRequiredViewAsType(view, 2131296666, "field 'imageView'", ImageView.class);
        viewHolder.tvDesc = Utils.findRequiredViewAsType(view, 2131297856, "field 'tvDesc'", TextView.class);
        viewHolder.tvType = Utils.findRequiredViewAsType(view, 2131298204, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
