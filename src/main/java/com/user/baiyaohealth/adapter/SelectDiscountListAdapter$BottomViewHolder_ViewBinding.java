/*
 * Binds the three views of a discount choice row, the text, the clickable row layout and the
 * selection marker, by id from the inflated row view. A missing view or a wrong class fails at
 * lookup, with the field name in the message.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectDiscountListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  public SelectDiscountListAdapter$BottomViewHolder_ViewBinding(
      SelectDiscountListAdapter.BottomViewHolder target, View view) {
    target.tv_cancle_reason = Utils.findRequiredViewAsType(view, 2131297809, "field 'tv_cancle_reason'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(view, 2131297498, "field 'rl_item'", RelativeLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(view, 2131296794, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
