/*
 * Looks up the nested goods RecyclerView of a confirm-order goods row and stores it in the
 * ViewHolder's field through ButterKnife. If the layout lacks that view, construction fails with
 * an error naming the quoted field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding implements Unbinder {
  public MarketConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding(MarketConfirmOrderAdapter.ConfirmOrderViewHolder target,
      View source) {
    target.marketGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.market_goods_recyclerView, 
        "field 'marketGoodsRecyclerView'", RecyclerView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its view reference after unbind.
   */
  @Override
  public void unbind() {
  }
}
