/*
 * Binds the single header text view of the family member list into its holder and clears it again
 * on unbind.
 */
package com.user.baiyaohealth.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FamilyMembersAdapter$FamilyMemberHeadHolder_ViewBinding implements Unbinder {
  private FamilyMembersAdapter.FamilyMemberHeadHolder target;

  @UiThread
  public FamilyMembersAdapter$FamilyMemberHeadHolder_ViewBinding(
      FamilyMembersAdapter.FamilyMemberHeadHolder target, View source) {
    this.target = target;

    target.tv_headText = Utils.findRequiredViewAsType(source, R.id.tv_headText, "field 'tv_headText'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyMembersAdapter.FamilyMemberHeadHolder target = this.target;
    // A repeated unbind throws because the first call already dropped target, so each binding is
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headText = null;
  }
}
