/*
 * Binds SearchDoctorActivity's search box, clear icon, cancel text, list and empty view from the
 * layout. Clicks on the clear icon and the cancel text are routed to onViewClicked. unbind clears
 * those fields, detaches both listeners, and throws if called a second time.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  private View viewIvClean;

  private View viewTvCancel;

  @UiThread
  public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    viewIvClean = view;
    // Both listeners are ButterKnife debouncing listeners that forward the clicked view, which
    // lets onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    SearchDoctorActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClean = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.commonEmpty = null;

    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
