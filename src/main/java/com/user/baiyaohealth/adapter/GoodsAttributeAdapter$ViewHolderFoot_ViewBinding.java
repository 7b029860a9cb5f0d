/*
 * Fills the footer holder's quantity controls by required id lookups when the holder is built.
 * Construction fails if the layout lacks any of them. unbind is empty, so nothing is released.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class GoodsAttributeAdapter$ViewHolderFoot_ViewBinding implements Unbinder {
  public GoodsAttributeAdapter$ViewHolderFoot_ViewBinding(GoodsAttributeAdapter.ViewHolderFoot target,
      View source) {
    // tvDeleteNumber is looked up as a LinearLayout, so the layout's tv_deleteNumber view must be
    // one or this lookup throws.
    target.tvDeleteNumber = Utils.findRequiredViewAsType(source, R.id.tv_deleteNumber, "field 'tvDeleteNumber'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tvGoodsNum'", TextView.class);
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_addNumber, "field 'tvAddNumber'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
