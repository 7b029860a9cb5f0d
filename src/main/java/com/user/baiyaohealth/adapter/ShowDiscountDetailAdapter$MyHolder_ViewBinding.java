/*
 * Finds the name, prompt and price TextViews of a ShowDiscountDetailAdapter.MyHolder row by id and
 * stores them in its fields. The lookup fails on any missing id, and unbind does nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ShowDiscountDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  public ShowDiscountDetailAdapter$MyHolder_ViewBinding(ShowDiscountDetailAdapter.MyHolder target,
      View source) {
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
