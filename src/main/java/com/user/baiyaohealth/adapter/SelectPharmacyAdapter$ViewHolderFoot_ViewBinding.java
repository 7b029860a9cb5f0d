/*
 * Fills each view field of the footer holder from the given root view. The constructor runs one
 * required lookup per field, in field order, and stores each result directly on the target, so the
 * holder must expose those fields to this package. If an id is absent from the layout, the lookup
 * throws an IllegalStateException whose message names the field. The typed lookups also throw when
 * the view found is not of the requested class. unbind clears nothing, so the fields keep their
 * views afterwards.
 */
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

public class SelectPharmacyAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
  public SelectPharmacyAdapter$ViewHolderFoot_ViewBinding(final SelectPharmacyAdapter.ViewHolderFoot target,
                                                          View source) {
    // The two horizontal option lists come first; in the layout both must be RecyclerViews.
    target.payRv = Utils.findRequiredViewAsType(source, R.id.payRv, "field 'payRv'", RecyclerView.class);
    target.sendRv = Utils.findRequiredViewAsType(source, R.id.sendRv, "field 'sendRv'", RecyclerView.class);
    // The id is ll_add_address while the field is llAddAddress; the description string uses the
    // field name, and that is what an error message shows.
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", RelativeLayout.class);
    target.ivLocal = Utils.findRequiredViewAsType(source, R.id.ivLocal, "field 'ivLocal'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llInfos = Utils.findRequiredViewAsType(source, R.id.llInfos, "field 'llInfos'", LinearLayout.class);
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tvAdderss, "field 'tvAdderss'", TextView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.ivNext1, "field 'ivNext1'", ImageView.class);
    target.rlAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rlAdderssDetail, "field 'rlAdderssDetail'", RelativeLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    // The field ll_total is bound as a RelativeLayout, so the layout's view with this id must be
    // one.
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", RelativeLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    target.tv_per_types = Utils.findRequiredViewAsType(source, R.id.tv_per_types, "field 'tv_per_types'", TextView.class);
    target.tv_per_price = Utils.findRequiredViewAsType(source, R.id.tv_per_price, "field 'tv_per_price'", TextView.class);
    target.tv_total_dose = Utils.findRequiredViewAsType(source, R.id.tv_total_dose, "field 'tv_total_dose'", TextView.class);
    // line2 and total_dp10_line are fetched untyped, so any View subclass satisfies them.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.total_dp10_line = Utils.findRequiredView(source, R.id.total_dp10_line, "field 'total_dp10_line'");
    target.tvDiscountPriceBlack = Utils.findRequiredViewAsType(source, R.id.tvDiscountPriceBlack, "field 'tvDiscountPriceBlack'", TextView.class);
    target.rlTotalBlack = Utils.findRequiredViewAsType(source, R.id.rl_total_black, "field 'rlTotalBlack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
