/*
 * Finds the icon, name, row container and divider views of a row in the given view and stores them
 * in the holder. The divider is looked up as a plain View with no type check; the others must
 * match their declared types or the lookup throws.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HospitalDepartmentListAdapter$HospitalItemViewHolder_ViewBinding implements Unbinder {
    public HospitalDepartmentListAdapter$HospitalItemViewHolder_ViewBinding(HospitalDepartmentListAdapter.HospitalItemViewHolder hospitalItemViewHolder, View view) {
        hospitalItemViewHolder.ivHosIcon = Utils.findRequiredViewAsType(view, R.id.ivHosIcon, "field 'ivHosIcon'", ImageView.class);
        hospitalItemViewHolder.tvHosName = Utils.findRequiredViewAsType(view, R.id.tvHosName, "field 'tvHosName'", TextView.class);
        hospitalItemViewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        hospitalItemViewHolder.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
    }
}
