/*
 * Binds the footer row's text view by id from the inflated view. A missing view or a non-TextView
 * fails at lookup, naming the field.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPatientAdapter$FamilyMemberFootHolder_ViewBinding implements Unbinder {
  public SelectPatientAdapter$FamilyMemberFootHolder_ViewBinding(
      SelectPatientAdapter.FamilyMemberFootHolder target, View view) {
    target.tv_footText = Utils.findRequiredViewAsType(view, 2131297915, "field 'tv_footText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
