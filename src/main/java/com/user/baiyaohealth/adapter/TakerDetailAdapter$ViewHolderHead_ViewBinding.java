/*
 * Assigns the ten view fields of TakerDetailAdapter.ViewHolderHead from the header row's root
 * view, casting each view to the type its field declares. A missing id or a wrong view type fails
 * while the header holder is being constructed, and the error names the quoted field. The header
 * layout must therefore keep every one of these ids.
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

public class TakerDetailAdapter$ViewHolderHead_ViewBinding implements Unbinder {
    public TakerDetailAdapter$ViewHolderHead_ViewBinding(TakerDetailAdapter.ViewHolderHead target, View source) {
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llInfos = Utils.findRequiredViewAsType(source, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
        target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
        target.rlAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rl_adderss_detail, "field 'rlAdderssDetail'", RelativeLayout.class);
        // llBigTaker is the block that bindHead hides when there is no photo, and tapping it sends
        // the photo list to the listener.
        target.llBigTaker = Utils.findRequiredViewAsType(source, R.id.ll_big_taker, "field 'llBigTaker'", LinearLayout.class);
        target.ivTaker = Utils.findRequiredViewAsType(source, R.id.iv_taker, "field 'ivTaker'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
