/*
 * Fills the eight view fields of BookOrderAdapter.ViewHoldeFoot from the holder's inflated footer
 * view. ButterKnife.bind, called in that holder's constructor, finds this class by the holder's
 * binary name plus "_ViewBinding". It then calls this constructor with the holder and its root
 * view, so the class name and the constructor signature must stay as they are.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookOrderAdapter$ViewHoldeFoot_ViewBinding implements Unbinder {
  public BookOrderAdapter$ViewHoldeFoot_ViewBinding(BookOrderAdapter.ViewHoldeFoot target,
      View source) {
    // Each lookup throws IllegalStateException, quoting the field text, if the id is absent under
    // source or the view has another type.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
