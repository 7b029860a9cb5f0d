/*
 * Binds the list and submit views of ElectronicPrescriptionActivity and routes submit clicks to
 * its onViewClicked. The submit view is kept in viewSubmit so that unbind can detach its listener.
 * unbind clears the fields and throws if it is called a second time.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ElectronicPrescriptionActivity_ViewBinding implements Unbinder {
  private ElectronicPrescriptionActivity target;

  private View viewSubmit;

  @UiThread
  public ElectronicPrescriptionActivity_ViewBinding(final ElectronicPrescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'mListView\'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onViewClicked\'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field \'tvSubmit\'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicPrescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
