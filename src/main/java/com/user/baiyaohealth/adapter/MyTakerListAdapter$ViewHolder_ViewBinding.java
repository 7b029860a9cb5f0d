/*
 * Finds the twelve child views of a MyTakerListAdapter row by resource id and assigns them to the
 * ViewHolder fields. These are the top view, the prescription number, the 取药/付款 label, doctor,
 * department, diagnosis, status, time, three containers and the type icon. unbind() nulls every
 * one of those fields and drops the target, so it can run only once.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyTakerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTakerListAdapter.ViewHolder target;

  @UiThread
  public MyTakerListAdapter$ViewHolder_ViewBinding(MyTakerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewHead is declared as a plain View, so it is looked up without a cast to a widget class.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    // The quoted field text describes the field if the lookup fails for this id.
    target.tvTakerNum = Utils.findRequiredViewAsType(source, R.id.tv_taker_num, "field 'tvTakerNum'", TextView.class);
    target.tvGetMedicine = Utils.findRequiredViewAsType(source, R.id.tv_get_medicine, "field 'tvGetMedicine'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTakerListAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.tvTakerNum = null;
    target.tvGetMedicine = null;
    target.tvName = null;
    target.llName = null;
    target.tvRoom = null;
    target.llRoom = null;
    target.tvResult = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.llItem = null;
    target.ivType = null;
  }
}
