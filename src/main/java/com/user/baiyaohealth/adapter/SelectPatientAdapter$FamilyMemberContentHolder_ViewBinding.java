/*
 * Binds the nested RecyclerView of the member content row by id. A missing view or a view that is
 * not a RecyclerView fails at lookup.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPatientAdapter$FamilyMemberContentHolder_ViewBinding implements Unbinder {
  public SelectPatientAdapter$FamilyMemberContentHolder_ViewBinding(
      SelectPatientAdapter.FamilyMemberContentHolder target, View view) {
    target.recyclerView = Utils.findRequiredViewAsType(view, 2131297416, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
