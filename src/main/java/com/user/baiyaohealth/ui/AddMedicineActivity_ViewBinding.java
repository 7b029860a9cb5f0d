/*
 * Finds the activity's list and submit views in the inflated layout, assigns them to its fields,
 * and forwards submit clicks to onViewClicked. unbind later clears those fields, the target and
 * the click listener.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import com.user.baiyaohealth.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
  private AddMedicineActivity target;

  private View tvSubmitView;

  @UiThread
  public AddMedicineActivity_ViewBinding(AddMedicineActivity target, View source) {
    this.target = target;

    target.mListView = b.a(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
    View view;
    view = b.a(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = b.b(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The submit view is kept here so unbind can remove its click listener after the target fields
    // have been cleared.
    tvSubmitView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind returns here because the target is already null.
    if (target == null) {
      return;
    }
    target.mListView = null;
    target.tvSubmit = null;
    target = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
