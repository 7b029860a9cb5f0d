/*
 * Connects CaseDetailActivity's list field to the RecyclerView with id mListView in its layout;
 * the lookup fails if the id is missing.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target, View source) {
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
