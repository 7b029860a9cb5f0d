/*
 * Finds the single nested RecyclerView of the prescription row by id and stores it in the holder,
 * which then gives it a vertical layout manager.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookDetailAdapter$ViewPrescriptionHolder_ViewBinding implements Unbinder {
  public BookDetailAdapter$ViewPrescriptionHolder_ViewBinding(
      BookDetailAdapter.ViewPrescriptionHolder target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
