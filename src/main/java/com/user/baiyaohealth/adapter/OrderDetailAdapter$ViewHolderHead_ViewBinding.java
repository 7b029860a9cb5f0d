/*
 * Binds the header views of the order detail list to a ViewHolderHead's fields by looking them up
 * in the header's root view. These are the add-address prompt and the address block with name,
 * phone and address text.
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

public class OrderDetailAdapter$ViewHolderHead_ViewBinding implements Unbinder {
  /**
   * Reached through ButterKnife.bind in the ViewHolderHead constructor. All seven views must exist
   * in the header layout with the expected types, or the lookup throws an error naming the field.
   */
  public OrderDetailAdapter$ViewHolderHead_ViewBinding(
      OrderDetailAdapter.ViewHolderHead target, View source) {
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llInfos = Utils.findRequiredViewAsType(source, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
    target.rlAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rl_adderss_detail, "field 'rlAdderssDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
