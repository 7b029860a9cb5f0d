/*
 * Binds the booking list footer. The constructor stores the expand area, footer container, expand
 * label and arrow icon on ViewHolderFoot. DoctorBookRegAdapter later updates them when the list is
 * expanded or collapsed.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoctorBookRegAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
    public DoctorBookRegAdapter$ViewHolderFoot_ViewBinding(DoctorBookRegAdapter.ViewHolderFoot target, View source)
    {
        // Each required lookup throws with the quoted field name if the id is missing or the view
        // type differs.
        target.llExpand = Utils.findRequiredViewAsType(source, 2131296899, "field 'llExpand'", LinearLayout.class);
        target.ll_foot = Utils.findRequiredViewAsType(source, 2131296906, "field 'll_foot'", LinearLayout.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, 2131297908, "field 'tvExpand'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, 2131296742, "field 'ivExpand'", ImageView.class);
    }

    /**
     * Empty, so the holder keeps these references after unbind.
     */
    @Override
    public void unbind() {
    }
}
