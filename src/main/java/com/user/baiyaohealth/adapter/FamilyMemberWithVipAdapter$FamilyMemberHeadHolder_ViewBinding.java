/*
 * Binds the head row's one text view into its holder by looking it up by id in the inflated row;
 * unbind is empty, so the holder keeps the reference.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FamilyMemberWithVipAdapter$FamilyMemberHeadHolder_ViewBinding implements Unbinder {
  public FamilyMemberWithVipAdapter$FamilyMemberHeadHolder_ViewBinding(FamilyMemberWithVipAdapter.FamilyMemberHeadHolder target,
      View source) {
    target.tv_headText = Utils.findRequiredViewAsType(source, R.id.tv_headText, "field 'tv_headText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
