/*
 * Puts each schedule-row view into the matching field of
 * DoctorRegItemAdapter.DoctorBookRegisterViewHolder by resource id, cast to the field's type. It
 * is reached through ButterKnife.bind in that holder's constructor. A missing id or a wrong type
 * throws, and the error names the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DoctorRegItemAdapter$DoctorBookRegisterViewHolder_ViewBinding implements Unbinder {
  public DoctorRegItemAdapter$DoctorBookRegisterViewHolder_ViewBinding(
      DoctorRegItemAdapter.DoctorBookRegisterViewHolder target, View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // viewBottom is a plain View, so no cast is made.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
  }

  /**
   * Nothing is released, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
