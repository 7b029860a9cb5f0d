/*
 * Fills every view field of a discount row holder by finding each id inside the inflated row view.
 * findRequiredViewAsType checks both that the view exists and that it has the expected class, and
 * fails with the quoted field name if either check misses. The constructor has to run on the row
 * before any field is read.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectDiscountAdapter$MyHolder_ViewBinding implements Unbinder {
  public SelectDiscountAdapter$MyHolder_ViewBinding(SelectDiscountAdapter.MyHolder target,
      View view) {
    target.tvMoneyPrompt = Utils.findRequiredViewAsType(view, 2131298019, "field 'tvMoneyPrompt'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(view, 2131298017, "field 'tvMoney'", TextView.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(view, 2131297870, "field 'tvDiscountType'", TextView.class);
    target.tvDiscountTips = Utils.findRequiredViewAsType(view, 2131297869, "field 'tvDiscountTips'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(view, 2131297842, "field 'tvDate'", TextView.class);
    target.tvBtnGet = Utils.findRequiredViewAsType(view, 2131297796, "field 'tvBtnGet'", TextView.class);
    // ivHasGet is the one ImageView here; the six lookups above it all expect a TextView.
    target.ivHasGet = Utils.findRequiredViewAsType(view, 2131296748, "field 'ivHasGet'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
