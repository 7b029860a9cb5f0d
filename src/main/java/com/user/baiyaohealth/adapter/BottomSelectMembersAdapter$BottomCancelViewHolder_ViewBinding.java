/*
 * Finds the name, sex and age text views and the row container of BottomSelectMembersAdapter's
 * holder and stores them in its fields. ButterKnife's Utils throws if any id is missing from the
 * row layout or its view has the wrong class.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BottomSelectMembersAdapter$BottomCancelViewHolder_ViewBinding implements Unbinder {
    public BottomSelectMembersAdapter$BottomCancelViewHolder_ViewBinding(BottomSelectMembersAdapter.BottomCancelViewHolder bottomCancelViewHolder, View view) {
        bottomCancelViewHolder.member_name = Utils.findRequiredViewAsType(view, R.id.member_name, "field 'member_name'", TextView.class);
        bottomCancelViewHolder.member_sex = Utils.findRequiredViewAsType(view, R.id.member_sex, "field 'member_sex'", TextView.class);
        bottomCancelViewHolder.member_age = Utils.findRequiredViewAsType(view, R.id.member_age, "field 'member_age'", TextView.class);
        // The field named llItem is bound to the rl_item view and typed RelativeLayout.
        bottomCancelViewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
