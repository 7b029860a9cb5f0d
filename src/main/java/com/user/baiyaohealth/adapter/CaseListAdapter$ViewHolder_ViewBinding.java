/*
 * Connects the views of one CaseListAdapter timeline row to the ViewHolder fields. These are the
 * name, hospital and department text with their containers, the date and type label, the two dot
 * images and three connector views. Every lookup is required, so any id missing from the row
 * layout makes binding throw, with the field named in the message.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CaseListAdapter$ViewHolder_ViewBinding(CaseListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.llName = Utils.findRequiredViewAsType(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        viewHolder.tvHostipal = Utils.findRequiredViewAsType(view, R.id.tv_hostipal, "field 'tvHostipal'", TextView.class);
        viewHolder.llHostipal = Utils.findRequiredViewAsType(view, R.id.ll_hostipal, "field 'llHostipal'", LinearLayout.class);
        viewHolder.tvRoom = Utils.findRequiredViewAsType(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        viewHolder.llRoom = Utils.findRequiredViewAsType(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.ivPoint = Utils.findRequiredViewAsType(view, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        viewHolder.ivPointGray = Utils.findRequiredViewAsType(view, R.id.iv_point_gray, "field 'ivPointGray'", ImageView.class);
        // The three connector views are fetched without a cast because their fields are plain
        // Views, and bind only toggles their visibility.
        viewHolder.viewVertical = Utils.findRequiredView(view, R.id.viewVertical, "field 'viewVertical'");
        viewHolder.viewHead = Utils.findRequiredView(view, R.id.viewHead, "field 'viewHead'");
        viewHolder.viewPadding = Utils.findRequiredView(view, R.id.viewPadding, "field 'viewPadding'");
    }

    // Bound views are left in place.
    @Override
    public void unbind() {
    }
}
