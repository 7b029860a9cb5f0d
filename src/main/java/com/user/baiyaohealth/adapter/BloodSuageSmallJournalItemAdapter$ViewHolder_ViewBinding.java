/*
 * Fills the journal row holder's icon ImageView and value TextView from the inflated row by
 * numeric id. ButterKnife's required lookup throws when either view is missing or has another
 * type, and unbind releases nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BloodSuageSmallJournalItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BloodSuageSmallJournalItemAdapter$ViewHolder_ViewBinding(
      BloodSuageSmallJournalItemAdapter.ViewHolder target, View source) {
    target.ivNsulin = Utils.findRequiredViewAsType(source, 2131296775, "field 'ivNsulin'", ImageView.class);
    target.tvInsulin = Utils.findRequiredViewAsType(source, 2131297965, "field 'tvInsulin'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
