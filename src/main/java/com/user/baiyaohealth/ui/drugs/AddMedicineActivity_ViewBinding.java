/*
 * Binds AddMedicineActivity's list and submit views to its fields and routes submit clicks to
 * onViewClicked. The findRequired lookups throw if a view id is missing from the layout.
 */
package com.user.baiyaohealth.ui.drugs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
  public AddMedicineActivity_ViewBinding(final AddMedicineActivity target, View source) {
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled,
    // which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind() {

  }

  private View submitView;
}
