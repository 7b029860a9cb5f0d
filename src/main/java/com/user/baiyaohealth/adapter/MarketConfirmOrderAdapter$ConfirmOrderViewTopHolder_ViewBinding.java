/*
 * Looks up the receiver-address block of the confirm-order header row and stores each view in the
 * matching ViewHolder field through ButterKnife. The block is the container plus the name, phone
 * and address text views. A missing id stops construction with an error naming the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketConfirmOrderAdapter$ConfirmOrderViewTopHolder_ViewBinding implements Unbinder {
  public MarketConfirmOrderAdapter$ConfirmOrderViewTopHolder_ViewBinding(
      MarketConfirmOrderAdapter.ConfirmOrderViewTopHolder target, View source) {
    target.rlReceiverAddress = Utils.findRequiredViewAsType(source, R.id.rl_receiver_address, "field 'rlReceiverAddress'", RelativeLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    // The address text comes from the id ending in _2, not from an id that matches the field name.
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address_2, "field 'tvReceiverAddress'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
