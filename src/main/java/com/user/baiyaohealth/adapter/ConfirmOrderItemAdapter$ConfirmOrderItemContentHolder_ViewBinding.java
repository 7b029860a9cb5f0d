/*
 * Binds the one nested RecyclerView of ConfirmOrderItemAdapter's content row to its holder field
 * and nulls it in unbind. The lookup throws if the item view lacks that id, and a second unbind
 * throws because target is already cleared.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ConfirmOrderItemAdapter$ConfirmOrderItemContentHolder_ViewBinding implements Unbinder {
  private ConfirmOrderItemAdapter.ConfirmOrderItemContentHolder target;

  public ConfirmOrderItemAdapter$ConfirmOrderItemContentHolder_ViewBinding(ConfirmOrderItemAdapter.ConfirmOrderItemContentHolder target,
      View source) {
    this.target = target;
    target.goodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goodsRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderItemAdapter.ConfirmOrderItemContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecyclerview = null;
  }
}
