/*
 * Binds the title text view of a payment type row, found through R.id.tv_title in the inflated row
 * view. Lookup fails if the view is missing or is not a TextView.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPayTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectPayTypeAdapter$ViewHolder_ViewBinding(SelectPayTypeAdapter.ViewHolder target,
      View view) {
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
