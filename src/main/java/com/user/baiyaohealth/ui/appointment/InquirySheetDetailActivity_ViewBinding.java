/*
 * Looks up the twelve views of InquirySheetDetailActivity's layout by numeric id and assigns them
 * to the matching fields. The ids are the same numbers used in the activity's @BindView
 * annotations. A missing or mistyped view throws an exception naming the quoted field. No click
 * listeners are set, and unbind does nothing.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InquirySheetDetailActivity_ViewBinding implements Unbinder {
    /**
     * This must finish before initView or bindData touch the fields. A failed lookup stops binding
     * at that view and leaves the later fields null.
     */
    public InquirySheetDetailActivity_ViewBinding(InquirySheetDetailActivity target, View source) {
        target.ivAvatar = Utils.findRequiredViewAsType(source, 2131296716, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131298023, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, 2131297762, "field 'tvAge'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, 2131296798, "field 'ivSex'", ImageView.class);
        target.tvOldSick = Utils.findRequiredViewAsType(source, 2131298038, "field 'tvOldSick'", TextView.class);
        target.tvAllergySick = Utils.findRequiredViewAsType(source, 2131297769, "field 'tvAllergySick'", TextView.class);
        target.llSickInfos = Utils.findRequiredViewAsType(source, 2131296990, "field 'llSickInfos'", LinearLayout.class);
        target.photoRv = Utils.findRequiredViewAsType(source, 2131297132, "field 'photoRv'", RecyclerView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, 2131296963, "field 'llPhoto'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131297856, "field 'tvDesc'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, 2131296885, "field 'llDesc'", LinearLayout.class);
        target.llSickImg = Utils.findRequiredViewAsType(source, 2131296989, "field 'llSickImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
