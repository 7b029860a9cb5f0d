/*
 * Connects SelectDepartmentActivity's two RecyclerView fields to the views with ids
 * rv_department_name and rv_department_subname inside the given source view. unbind nulls both
 * fields and then clears target, so a second call throws IllegalStateException.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectDepartmentActivity_ViewBinding implements Unbinder {
  private SelectDepartmentActivity target;

  @UiThread
  public SelectDepartmentActivity_ViewBinding(SelectDepartmentActivity target, View source) {
    this.target = target;

    target.mRvLeft = Utils.a(source, R.id.rv_department_name, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.a(source, R.id.rv_department_subname, "field 'mRvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target-null check above fails on any later unbind.
    this.target = null;

    target.mRvLeft = null;
    target.mRvRight = null;
  }
}
