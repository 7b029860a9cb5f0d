package com.user.baiyaohealth.ui;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Binds the list and submit button into AddMedicineActivity and sends submit clicks to
 * onViewClicked.
 */
public class AddMedicineActivity_ViewBinding implements Unbinder {
  private AddMedicineActivity target;

  private View tvSubmitView;

  @UiThread
  public AddMedicineActivity_ViewBinding(AddMedicineActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind does nothing.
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
