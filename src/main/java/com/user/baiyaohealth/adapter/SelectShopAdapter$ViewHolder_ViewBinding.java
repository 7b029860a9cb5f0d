/*
 * Finds each view of a SelectShopAdapter.ViewHolder row by its id in the source view and stores it
 * in the holder field of the same name. The constructor does all the work, and unbind does
 * nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup fails if its id is missing from source. The quoted field description is the text
   * used in that error. Every holder field is assigned here, so a successful bind leaves none of
   * them null.
   */
  public SelectShopAdapter$ViewHolder_ViewBinding(SelectShopAdapter.ViewHolder target,
      View source) {
    // viewHead is a plain View, so it uses findRequiredView with no type check. The other lookups
    // cast to the declared widget class.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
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
    target.tvTaker = Utils.findRequiredViewAsType(source, R.id.tv_taker, "field 'tvTaker'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  /**
   * The fields are not cleared, so the holder keeps its views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
