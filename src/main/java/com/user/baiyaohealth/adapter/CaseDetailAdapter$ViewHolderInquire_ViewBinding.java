/*
 * Wires every view of the CaseDetailAdapter inquiry header to the fields of ViewHolderInquire when
 * the holder calls ButterKnife.bind. The constructor does one required lookup per field. Their
 * order does not matter, but each id must exist in the header layout, or binding throws and names
 * the missing field through the description string. Text views and their LinearLayout containers
 * come in pairs, which is what lets the adapter hide a whole section through its container.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseDetailAdapter$ViewHolderInquire_ViewBinding implements Unbinder {
    /**
     * Each call casts the found view to the given class, so a layout id attached to a different
     * widget type fails here rather than later in bindInquire.
     */
    public CaseDetailAdapter$ViewHolderInquire_ViewBinding(CaseDetailAdapter.ViewHolderInquire viewHolderInquire, View view) {
        viewHolderInquire.ivExpand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        viewHolderInquire.rlInquire = Utils.findRequiredViewAsType(view, R.id.rl_inquire, "field 'rlInquire'", RelativeLayout.class);
        viewHolderInquire.tvMainDesc = Utils.findRequiredViewAsType(view, R.id.tv_main_desc, "field 'tvMainDesc'", TextView.class);
        viewHolderInquire.llMainDesc = Utils.findRequiredViewAsType(view, R.id.ll_main_desc, "field 'llMainDesc'", LinearLayout.class);
        viewHolderInquire.tvNowSickInfos = Utils.findRequiredViewAsType(view, R.id.tv_now_sick_infos, "field 'tvNowSickInfos'", TextView.class);
        viewHolderInquire.llNowSickInfos = Utils.findRequiredViewAsType(view, R.id.ll_now_sick_infos, "field 'llNowSickInfos'", LinearLayout.class);
        viewHolderInquire.tvPastSickInfos = Utils.findRequiredViewAsType(view, R.id.tv_past_sick_infos, "field 'tvPastSickInfos'", TextView.class);
        viewHolderInquire.llPastSickInfos = Utils.findRequiredViewAsType(view, R.id.ll_past_sick_infos, "field 'llPastSickInfos'", LinearLayout.class);
        viewHolderInquire.tvTestInfos = Utils.findRequiredViewAsType(view, R.id.tv_test_infos, "field 'tvTestInfos'", TextView.class);
        viewHolderInquire.llTestInfos = Utils.findRequiredViewAsType(view, R.id.ll_test_infos, "field 'llTestInfos'", LinearLayout.class);
        viewHolderInquire.tvCheckInfos = Utils.findRequiredViewAsType(view, R.id.tv_check_infos, "field 'tvCheckInfos'", TextView.class);
        viewHolderInquire.llCheckInfos = Utils.findRequiredViewAsType(view, R.id.ll_check_infos, "field 'llCheckInfos'", LinearLayout.class);
        viewHolderInquire.tvOtherInfos = Utils.findRequiredViewAsType(view, R.id.tv_other_infos, "field 'tvOtherInfos'", TextView.class);
        viewHolderInquire.tvPhyInfos = Utils.findRequiredViewAsType(view, R.id.tv_phy_infos, "field 'tvPhyInfos'", TextView.class);
        viewHolderInquire.llPhyInfos = Utils.findRequiredViewAsType(view, R.id.ll_phy_infos, "field 'llPhyInfos'", LinearLayout.class);
        viewHolderInquire.llOtherInfos = Utils.findRequiredViewAsType(view, R.id.ll_other_infos, "field 'llOtherInfos'", LinearLayout.class);
        // This RecyclerView is the one bindInquire hands to setupPhotos for the horizontal photo
        // strip.
        viewHolderInquire.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        viewHolderInquire.llPhotoInfos = Utils.findRequiredViewAsType(view, R.id.ll_photo_infos, "field 'llPhotoInfos'", LinearLayout.class);
        viewHolderInquire.tvDoctorSuggest = Utils.findRequiredViewAsType(view, R.id.tv_doctor_suggest, "field 'tvDoctorSuggest'", TextView.class);
        viewHolderInquire.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        viewHolderInquire.llDoctorSuggest = Utils.findRequiredViewAsType(view, R.id.ll_doctor_suggest, "field 'llDoctorSuggest'", LinearLayout.class);
        // lineBottom is looked up without a type cast because its field is a plain View.
        viewHolderInquire.lineBottom = Utils.findRequiredView(view, R.id.line_bottom, "field 'lineBottom'");
        // llPart is the collapsible body whose visibility bindInquire switches with the adapter's
        // expanded flag.
        viewHolderInquire.llPart = Utils.findRequiredViewAsType(view, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    }

    // Bound views are left in place.
    @Override
    public void unbind() {
    }
}
