/*
 * Fills FinishMsgProvider.ViewHolder's three TextViews from the inflated layout by resource id,
 * casting each one to TextView; it runs when the holder's constructor calls ButterKnife.bind.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FinishMsgProvider$ViewHolder_ViewBinding implements Unbinder {

  public FinishMsgProvider$ViewHolder_ViewBinding(FinishMsgProvider.ViewHolder holder,
      View view) {
      // The quoted field name is what ButterKnife's error message reports if this id is missing
      // from the layout.
      holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    holder.tvEnd = Utils.findRequiredViewAsType(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
