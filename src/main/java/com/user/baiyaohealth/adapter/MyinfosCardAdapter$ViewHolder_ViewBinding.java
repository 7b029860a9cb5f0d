/*
 * Looks up the card row's two logos, title and item container by resource id and stores them in
 * the holder, where the card adapter's bind shows and hides them.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Sets the four holder fields from the row view.
 */
public class MyinfosCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Throws if source lacks any of the four ids. Ids are named in full or through the imported R,
   * which is the same class.
   */
  public MyinfosCardAdapter$ViewHolder_ViewBinding(MyinfosCardAdapter.ViewHolder target,
      View source) {
    target.ivLogo = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, com.user.baiyaohealth.R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Does nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
