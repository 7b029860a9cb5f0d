/*
 * Wires BookRegisterActivity's annotated fields to views in the given root. Each id is looked up
 * as a required view and cast to the field's type. The rl_item row gets a click listener that
 * calls onViewClicked. unbind reverses this by nulling the fields and detaching the listener, and
 * it may be called only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class BookRegisterActivity_ViewBinding implements Unbinder {
  private BookRegisterActivity target;

  /**
   * Kept so unbind can remove the click listener installed on rl_item.
   */
  private View rlItemView;

  @UiThread
  public BookRegisterActivity_ViewBinding(final BookRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvHospitalDept = Utils.findRequiredViewAsType(source, R.id.tv_hospital_dept, "field 'tvHospitalDept'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onViewClicked'");
    target.rlItem = Utils.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    rlItemView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still pending, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRegisterActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvHospitalDept = null;
    target.tvDesc = null;
    target.rlItem = null;
    target.recyclerView = null;
    target.mEmptyView = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
