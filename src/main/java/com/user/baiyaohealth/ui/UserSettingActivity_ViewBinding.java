/*
 * Wires UserSettingActivity's annotated fields and click handlers to its inflated layout, and
 * undoes that on unbind. The constructor looks up each required row, stores it both in the
 * activity and in a private field, and attaches a debouncing click listener. unbind may run only
 * once, and it detaches those listeners so the views no longer reference the activity.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  /**
   * The views are kept here so unbind can still remove their listeners after the activity's own
   * fields are nulled.
   */
  private View aboutView;

  private View thinkView;

  private View loginOutView;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error reports if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_think, "field 'llThink' and method 'onViewClicked'");
    target.llThink = Utils.castView(view, R.id.ll_think, "field 'llThink'", LinearLayout.class);
    thinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_out, "field 'llLoginOut' and method 'onViewClicked'");
    target.llLoginOut = Utils.castView(view, R.id.ll_login_out, "field 'llLoginOut'", LinearLayout.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The logout row calls the no-argument overload, whereas the other two rows pass the
        // clicked view for the id switch.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAbout = null;
    target.llThink = null;
    target.llLoginOut = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
    thinkView.setOnClickListener(null);
    thinkView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
