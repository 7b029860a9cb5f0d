/*
 * Binds SearchMedicineActivity's search box, clear icon, cancel text, list, refresh layout and
 * empty view. Clicks on the clear icon and the cancel text go to onViewClicked. unbind undoes the
 * binding once by nulling the fields and detaching both listeners; a second call throws.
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
import com.user.baiyaohealth.widget.RecyclerRefreshLayout;

public class SearchMedicineActivity_ViewBinding implements Unbinder {
  private SearchMedicineActivity target;

  private View viewIvClean;

  private View viewTvCancel;

  @UiThread
  public SearchMedicineActivity_ViewBinding(final SearchMedicineActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    viewIvClean = view;
    // The debouncing listener forwards the clicked view so onViewClicked can branch on its id.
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
    // The refresh layout is bound by a plain lookup because it has no click binding; the activity
    // registers its own listener on it.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    target.commonEmpty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'commonEmpty'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    SearchMedicineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClean = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.commonEmpty = null;

    // Listeners are detached through the saved views because the activity fields were nulled just
    // above.
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
