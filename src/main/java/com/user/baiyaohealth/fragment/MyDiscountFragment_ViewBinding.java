/*
 * Assigns the fragment's RecyclerView field from the inflated layout by id, failing if that view
 * is missing or has another type; unbind leaves it set.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyDiscountFragment_ViewBinding implements Unbinder {
  public MyDiscountFragment_ViewBinding(MyDiscountFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
