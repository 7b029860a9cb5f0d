/*
 * Binds the footer holder that the adapter inflates for its last row. Five required lookups fill
 * the item count, the send and pay option lists, the total price and the total row. A missing id
 * or a mismatched type throws while the holder is being built.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPharmacyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectPharmacyAdapter$ViewHolder_ViewBinding(final SelectPharmacyAdapter.ViewHolder target, View source) {
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    target.sendRv = Utils.findRequiredViewAsType(source, R.id.sendRv, "field 'sendRv'", RecyclerView.class);
    target.payRv = Utils.findRequiredViewAsType(source, R.id.payRv, "field 'payRv'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // The field rlTotal reads the id rl_total.
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
