/*
 * Fills the twelve view fields of TakerConfirmAdapter.ViewHolderHead, the header row with two mode
 * toggles, the address's name, phone and detail, and a photo, when that holder's constructor calls
 * ButterKnife.bind. Each lookup throws IllegalStateException, quoting the field name, if the id is
 * missing or the view has another class.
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

public class TakerConfirmAdapter$ViewHolderHead_ViewBinding implements Unbinder {

    public TakerConfirmAdapter$ViewHolderHead_ViewBinding(TakerConfirmAdapter.ViewHolderHead target, View view) {

        target.ivTakeSelf = Utils.findRequiredViewAsType(view, R.id.iv_take_self, "field 'ivTakeSelf'", ImageView.class);
        target.llTakeSelf = Utils.findRequiredViewAsType(view, R.id.ll_take_self, "field 'llTakeSelf'", LinearLayout.class);
        target.ivPurse = Utils.findRequiredViewAsType(view, R.id.iv_purse, "field 'ivPurse'", ImageView.class);
        target.llPurse = Utils.findRequiredViewAsType(view, R.id.ll_purse, "field 'llPurse'", LinearLayout.class);
        target.ivLocal = Utils.findRequiredViewAsType(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llInfos = Utils.findRequiredViewAsType(view, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
        target.tvAdderss = Utils.findRequiredViewAsType(view, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
        // The field is looked up by R.id.tv_adderss_detail, so that id must name a RelativeLayout;
        // its click fires the address callback.
        target.rlAdderssDetail = Utils.findRequiredViewAsType(view, R.id.tv_adderss_detail, "field 'rlAdderssDetail'", RelativeLayout.class);
        target.llBigTaker = Utils.findRequiredViewAsType(view, R.id.ll_big_taker, "field 'llBigTaker'", LinearLayout.class);
        // ivTaker shows the first address photo, and llBigTaker is the area whose click passes the
        // whole photo list to the listener.
        target.ivTaker = Utils.findRequiredViewAsType(view, R.id.iv_taker, "field 'ivTaker'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
