/*
 * Wires the header row holder to its layout by looking up fourteen views by id and assigning them
 * to the holder's fields, which bindHeader then fills with order status, recipient and delivery
 * details. Each lookup is required, so a missing id or a view of an unexpected class makes
 * construction throw.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayOrderDetailAdapter$ViewHolderHead_ViewBinding implements Unbinder {
    public PayOrderDetailAdapter$ViewHolderHead_ViewBinding(PayOrderDetailAdapter.ViewHolderHead viewHolderHead, View view) {
        // Field names and resource ids can differ, as with field tvType from id tv_type; the
        // quoted text is the field name used in the exception message when the lookup fails.
        viewHolderHead.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolderHead.ivType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        viewHolderHead.ivLocal = Utils.findRequiredViewAsType(view, R.id.ivLocal, "field 'ivLocal'", ImageView.class);
        viewHolderHead.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolderHead.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewHolderHead.llInfos = Utils.findRequiredViewAsType(view, R.id.llInfos, "field 'llInfos'", LinearLayout.class);
        viewHolderHead.tvAdderss = Utils.findRequiredViewAsType(view, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
        viewHolderHead.rlAdderssDetail = Utils.findRequiredViewAsType(view, R.id.rlAdderssDetail, "field 'rlAdderssDetail'", RelativeLayout.class);
        viewHolderHead.llBigTaker = Utils.findRequiredViewAsType(view, R.id.llBigTaker, "field 'llBigTaker'", LinearLayout.class);
        viewHolderHead.ivTaker = Utils.findRequiredViewAsType(view, R.id.ivTaker, "field 'ivTaker'", ImageView.class);
        viewHolderHead.tvTipDesc = Utils.findRequiredViewAsType(view, R.id.tvTipDesc, "field 'tvTipDesc'", TextView.class);
        viewHolderHead.llTip = Utils.findRequiredViewAsType(view, R.id.llTip, "field 'llTip'", LinearLayout.class);
        // viewLine and llLogistics are shown or hidden together by bindHeader, depending on the
        // order's logistics status.
        viewHolderHead.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
        viewHolderHead.llLogistics = Utils.findRequiredViewAsType(view, R.id.llLogistics, "field 'llLogistics'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
