/*
 * Fills the cancel-reason holder's text, clickable row and selection icon from its inflated row,
 * using the ids its @BindView annotations carry. Each lookup is required and typed, so a missing
 * id or a view of another type throws while the holder is being created.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MallOrderCancelListAdapter$BottomCancelViewHolder_ViewBinding implements Unbinder {
  public MallOrderCancelListAdapter$BottomCancelViewHolder_ViewBinding(MallOrderCancelListAdapter.BottomCancelViewHolder target,
      View source) {
    target.tv_cancle_reason = Utils.findRequiredViewAsType(source, 2131297809, "field 'tv_cancle_reason'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, 2131297498, "field 'rl_item'", RelativeLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, 2131296794, "field 'iv_select'", ImageView.class);
  }

  public void unbind() {
  }
}
