/*
 * Binds the logistics-type row holder's tvType and llRoot fields to the views with ids tv_type and
 * ll_root in the row's view; either id missing, or a view of another class, makes construction
 * throw.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PhLogisticsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PhLogisticsTypeAdapter$ViewHolder_ViewBinding(PhLogisticsTypeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.llRoot = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
