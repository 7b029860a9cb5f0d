package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Assigns ViewHolderFoot's fields by id. Lookups are scoped to source, so ids shared with the head
 * layout, such as tvName and tvAdderss, resolve inside this row only.
 */
public class SelectPharmacyAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
  public SelectPharmacyAdapter$ViewHolderFoot_ViewBinding(final SelectPharmacyAdapter.ViewHolderFoot target,
                                                          View source) {
    target.payRv = Utils.c(source, R.id.payRv, "field 'payRv'", RecyclerView.class);
    target.sendRv = Utils.c(source, R.id.sendRv, "field 'sendRv'", RecyclerView.class);
    target.llAddAddress = Utils.c(source, R.id.ll_add_address, "field 'llAddAddress'", RelativeLayout.class);
    target.ivLocal = Utils.c(source, R.id.ivLocal, "field 'ivLocal'", ImageView.class);
    // tvName and tvPhone here are separate views from the same-named fields bound in
    // ViewHolderHead.
    target.tvName = Utils.c(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.c(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llInfos = Utils.c(source, R.id.llInfos, "field 'llInfos'", LinearLayout.class);
    target.tvAdderss = Utils.c(source, R.id.tvAdderss, "field 'tvAdderss'", TextView.class);
    target.ivNext1 = Utils.c(source, R.id.ivNext1, "field 'ivNext1'", ImageView.class);
    target.rlAdderssDetail = Utils.c(source, R.id.rlAdderssDetail, "field 'rlAdderssDetail'", RelativeLayout.class);
    target.ivExpand = Utils.c(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ll_total = Utils.c(source, R.id.ll_total, "field 'll_total'", RelativeLayout.class);
    target.llExpand = Utils.c(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.tvTotalPrice = Utils.c(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNum = Utils.c(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    target.tvDiscountPrice = Utils.c(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.rlDiscount = Utils.c(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlIntro = Utils.c(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    target.tv_per_types = Utils.c(source, R.id.tv_per_types, "field 'tv_per_types'", TextView.class);
    target.tv_per_price = Utils.c(source, R.id.tv_per_price, "field 'tv_per_price'", TextView.class);
    target.tv_total_dose = Utils.c(source, R.id.tv_total_dose, "field 'tv_total_dose'", TextView.class);
    // line2 and total_dp10_line are plain View fields, so they are looked up without a view class.
    // findRequiredView throws if either id is absent from source.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.total_dp10_line = Utils.findRequiredView(source, R.id.total_dp10_line, "field 'total_dp10_line'");
    target.tvDiscountPriceBlack = Utils.c(source, R.id.tvDiscountPriceBlack, "field 'tvDiscountPriceBlack'", TextView.class);
    target.rlTotalBlack = Utils.c(source, R.id.rl_total_black, "field 'rlTotalBlack'", RelativeLayout.class);
  }
}
