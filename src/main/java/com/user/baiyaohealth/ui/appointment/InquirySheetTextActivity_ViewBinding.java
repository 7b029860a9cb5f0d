/*
 * Looks up the eighteen views of InquirySheetTextActivity's layout by numeric id and assigns them
 * to the matching fields. The ids are the same numbers used in the activity's @BindView
 * annotations. A missing or mistyped view throws an exception naming the quoted field. No click
 * listeners are attached, and unbind does nothing.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InquirySheetTextActivity_ViewBinding implements Unbinder {
    /**
     * Binding must finish before bindData runs, because bindData reads the visibility of six of
     * these containers. A failed lookup throws at that view and leaves every later field null.
     */
    public InquirySheetTextActivity_ViewBinding(InquirySheetTextActivity target, View source) {
        target.llInfos = Utils.findRequiredViewAsType(source, 2131296924, "field 'llInfos'", LinearLayout.class);
        // llHead is the block that bindData hides when the history, allergy, description and three
        // photo sections are all gone.
        target.llHead = Utils.findRequiredViewAsType(source, 2131296912, "field 'llHead'", LinearLayout.class);
        target.llUserInfos = Utils.findRequiredViewAsType(source, 2131297008, "field 'llUserInfos'", LinearLayout.class);
        // Each photo strip is bound together with its container: rvTongue with llTonguePhoto,
        // rvFace with llFacePhoto, and rvPhoto with llIllnessPhoto. The container is what gets
        // hidden when its list is empty.
        target.rvTongue = Utils.findRequiredViewAsType(source, 2131297583, "field 'rvTongue'", RecyclerView.class);
        target.llTonguePhoto = Utils.findRequiredViewAsType(source, 2131296848, "field 'llTonguePhoto'", LinearLayout.class);
        target.rvFace = Utils.findRequiredViewAsType(source, 2131297580, "field 'rvFace'", RecyclerView.class);
        target.llFacePhoto = Utils.findRequiredViewAsType(source, 2131296847, "field 'llFacePhoto'", LinearLayout.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, 2131297582, "field 'rvPhoto'", RecyclerView.class);
        target.llIllnessPhoto = Utils.findRequiredViewAsType(source, 2131296922, "field 'llIllnessPhoto'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131298023, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, 2131298119, "field 'tvSex'", TextView.class);
        target.tvOldSick = Utils.findRequiredViewAsType(source, 2131298038, "field 'tvOldSick'", TextView.class);
        target.tvAllergySick = Utils.findRequiredViewAsType(source, 2131297769, "field 'tvAllergySick'", TextView.class);
        target.llSickInfos = Utils.findRequiredViewAsType(source, 2131296990, "field 'llSickInfos'", LinearLayout.class);
        target.llAllergySickInfos = Utils.findRequiredViewAsType(source, 2131296861, "field 'llAllergySickInfos'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131297856, "field 'tvDesc'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, 2131296885, "field 'llDesc'", LinearLayout.class);
        target.tvYearOld = Utils.findRequiredViewAsType(source, 2131298237, "field 'tvYearOld'", TextView.class);
    }

    /**
     * Nothing is released here; the fields keep pointing at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
