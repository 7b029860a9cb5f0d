/*
 * Binds the header row's text view by id from the inflated view. A missing view or a non-TextView
 * fails at lookup, naming the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPatientAdapter$FamilyMemberHeadHolder_ViewBinding implements Unbinder {
  public SelectPatientAdapter$FamilyMemberHeadHolder_ViewBinding(
      SelectPatientAdapter.FamilyMemberHeadHolder target, View view) {
    target.tv_headText = Utils.findRequiredViewAsType(view, 2131297940, "field 'tv_headText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
