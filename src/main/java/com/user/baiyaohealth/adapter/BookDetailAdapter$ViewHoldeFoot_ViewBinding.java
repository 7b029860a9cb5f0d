/*
 * Binds the footer row of the booking detail list by finding each of its views by resource id
 * inside the row's root view and storing it in the matching field of a
 * BookDetailAdapter.ViewHoldeFoot. ButterKnife.bind in the holder's constructor finds this class
 * from the holder's class name plus "_ViewBinding" and runs the constructor, so every field is
 * filled before the holder sets layout managers on its three RecyclerViews. Each lookup is
 * required: if an id is missing from the inflated layout, ButterKnife throws an exception naming
 * the field from the description string.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookDetailAdapter$ViewHoldeFoot_ViewBinding implements Unbinder {
  /**
   * Assigns every view field of the footer holder in one pass; target is the holder and source is
   * the inflated footer layout that holds all the ids.
   */
  public BookDetailAdapter$ViewHoldeFoot_ViewBinding(BookDetailAdapter.ViewHoldeFoot target,
      View source) {
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rlPayInfoDetail = Utils.findRequiredViewAsType(source, R.id.rl_pay_info_detail, "field 'rlPayInfoDetail'", RelativeLayout.class);
    target.rlPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_pay_info, "field 'rlPayInfo'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tv_desc_top = Utils.findRequiredViewAsType(source, R.id.tv_desc_top, "field 'tv_desc_top'", TextView.class);
    // line_desc is declared as a plain View, so the untyped lookup is used and no cast is needed.
    target.line_desc = Utils.findRequiredView(source, R.id.line_desc, "field 'line_desc'");
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_pay_proptxt = Utils.findRequiredViewAsType(source, R.id.tv_pay_proptxt, "field 'tv_pay_proptxt'", TextView.class);
    // These three RecyclerViews get horizontal layout managers in the holder's constructor right
    // after binding, so they must be found here first.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvFacePhoto = Utils.findRequiredViewAsType(source, R.id.rv_face_photo, "field 'rvFacePhoto'", RecyclerView.class);
    target.rvTonguePhoto = Utils.findRequiredViewAsType(source, R.id.rv_tongue_photo, "field 'rvTonguePhoto'", RecyclerView.class);
    target.llFacePhoto = Utils.findRequiredViewAsType(source, R.id.ll_face_photo, "field 'llFacePhoto'", LinearLayout.class);
    target.llIllnessPhoto = Utils.findRequiredViewAsType(source, R.id.ll_illness_photo, "field 'llIllnessPhoto'", LinearLayout.class);
    target.llTonguePhoto = Utils.findRequiredViewAsType(source, R.id.ll_tongue_photo, "field 'llTonguePhoto'", LinearLayout.class);
    target.llPhotoTitle = Utils.findRequiredViewAsType(source, R.id.ll_photo_title, "field 'llPhotoTitle'", LinearLayout.class);
  }

  /**
   * Left empty, so unbinding does not clear the holder's fields and they keep their view
   * references.
   */
  @Override
  public void unbind() {
  }
}
