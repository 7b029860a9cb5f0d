/*
 * Finds R.id.rv_medicine in the content row and stores it as a RecyclerView in
 * ViewHolderContent.recyclerView. The holder's constructor then configures that list. unbind
 * leaves the field in place.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

@SuppressWarnings("ALL")
public class TakerDetail2Adapter$ViewHolderContent_ViewBinding implements Unbinder {
  public TakerDetail2Adapter$ViewHolderContent_ViewBinding(TakerDetail2Adapter.ViewHolderContent target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
