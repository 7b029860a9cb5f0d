/*
 * Finds the RecyclerView with id recyclerview inside a goods row's inflated view and stores it in
 * the holder's recyclerView field, throwing if that view is absent.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MarketOrderDetailAdapter$ContentHolder_ViewBinding implements Unbinder {
  public MarketOrderDetailAdapter$ContentHolder_ViewBinding(MarketOrderDetailAdapter.ContentHolder target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
