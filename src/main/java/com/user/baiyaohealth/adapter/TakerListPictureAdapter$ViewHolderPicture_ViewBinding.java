/*
 * ButterKnife binding for the order row holder. ButterKnife.bind in the holder's constructor finds
 * this class by its name and runs the constructor, which looks up each annotated field's view by
 * id inside the row view. Each lookup is required, so a layout that lacks the id, or holds a view
 * of another type, fails at bind time instead of leaving a null field. This runs before the
 * holder's constructor sets a layout manager on recyclerView, which is why that field is already
 * set there.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerListPictureAdapter$ViewHolderPicture_ViewBinding implements Unbinder {
  public TakerListPictureAdapter$ViewHolderPicture_ViewBinding(TakerListPictureAdapter.ViewHolderPicture target,
      View source) {
    // The string names the field in the error message that a failed lookup reports.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.tvTakerNum = Utils.findRequiredViewAsType(source, R.id.tv_taker_num, "field 'tvTakerNum'", TextView.class);
    target.tv_deliver_way = Utils.findRequiredViewAsType(source, R.id.tv_deliver_way, "field 'tv_deliver_way'", TextView.class);
    target.tv_logistic_price = Utils.findRequiredViewAsType(source, R.id.tv_logistic_price, "field 'tv_logistic_price'", TextView.class);
    target.tv_medicine_price = Utils.findRequiredViewAsType(source, R.id.tv_medicine_price, "field 'tv_medicine_price'", TextView.class);
    target.ll_handle_btns = Utils.findRequiredViewAsType(source, R.id.ll_handle_btns, "field 'll_handle_btns'", LinearLayout.class);
    target.tv_look_logistics = Utils.findRequiredViewAsType(source, R.id.tv_look_logistics, "field 'tv_look_logistics'", TextView.class);
    target.tv_sure_receive = Utils.findRequiredViewAsType(source, R.id.tv_sure_receive, "field 'tv_sure_receive'", TextView.class);
    // rl_bottom is declared as a plain View, so it uses the lookup that does no type cast.
    target.rl_bottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
  }

  @Override
  public void unbind() {
  }
}
