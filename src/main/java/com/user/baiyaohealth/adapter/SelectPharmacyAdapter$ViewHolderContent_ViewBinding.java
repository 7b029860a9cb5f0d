/*
 * Wires the content row's holder to its layout by finding the medicine list, its title view and
 * the divider by id, then storing each one in the holder's fields.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPharmacyAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  public SelectPharmacyAdapter$ViewHolderContent_ViewBinding(final SelectPharmacyAdapter.ViewHolderContent target,
                                                             View source) {
    // A missing id, or a view of another class than RecyclerView, throws an IllegalStateException
    // that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_medicine_info = Utils.findRequiredView(source, R.id.tv_medicine_info, "field 'tv_medicine_info'");
    target.medicine_line = Utils.findRequiredView(source, R.id.medicine_line, "field 'medicine_line'");
  }

  @Override
  public void unbind() {
  }
}
