/*
 * Copies nine child views of a doctor row into DeptDocListAdapter.DeptDocItemViewHolder. Seven are
 * cast to ImageView or TextView, and the divider and the left click area are kept as plain View.
 * Each lookup throws if its id is missing, and each typed lookup also throws if the class does not
 * match. unbind releases nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeptDocListAdapter$DeptDocItemViewHolder_ViewBinding implements Unbinder {
    public DeptDocListAdapter$DeptDocItemViewHolder_ViewBinding(DeptDocListAdapter.DeptDocItemViewHolder viewHolder, View view) {
        viewHolder.iv_avatar = Utils.findRequiredViewAsType(view, 2131296716, "field 'iv_avatar'", ImageView.class);
        viewHolder.tv_name = Utils.findRequiredViewAsType(view, 2131298023, "field 'tv_name'", TextView.class);
        viewHolder.tv_position = Utils.findRequiredViewAsType(view, 2131298070, "field 'tv_position'", TextView.class);
        viewHolder.tv_num = Utils.findRequiredViewAsType(view, 2131298034, "field 'tv_num'", TextView.class);
        viewHolder.tv_hospital = Utils.findRequiredViewAsType(view, 2131297954, "field 'tv_hospital'", TextView.class);
        viewHolder.tv_department = Utils.findRequiredViewAsType(view, 2131297854, "field 'tv_department'", TextView.class);
        viewHolder.tv_attend = Utils.findRequiredViewAsType(view, 2131297778, "field 'tv_attend'", TextView.class);
        // findRequiredView skips the type check, matching the holder's plain View fields.
        viewHolder.view_bottom = Utils.findRequiredView(view, 2131298273, "field 'view_bottom'");
        viewHolder.rl_left = Utils.findRequiredView(view, 2131297499, "field 'rl_left'");
    }

    @Override
    public void unbind() {
    }
}
