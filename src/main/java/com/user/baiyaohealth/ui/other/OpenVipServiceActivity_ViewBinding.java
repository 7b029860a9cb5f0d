/*
 * Wires OpenVipServiceActivity to its layout. Only btn_open_vip is stored in an activity field.
 * tv_protocol and iv_back are looked up just to attach click listeners, and all three forward to
 * onClick through debouncing listeners. Each clickable view is also kept here so that unbind can
 * remove its listener.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class OpenVipServiceActivity_ViewBinding implements Unbinder {
  private OpenVipServiceActivity target;

  private View viewBtnOpenVip;

  private View viewTvProtocol;

  private View viewIvBack;

  public OpenVipServiceActivity_ViewBinding(final OpenVipServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'btnOpenVip' and method 'onClick'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'btnOpenVip'", TextView.class);
    viewBtnOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description mentions only the method, because this view has no matching activity field;
    // it is kept only in viewTvProtocol.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipServiceActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // btnOpenVip is the only activity field to clear; the other two views are reachable only
    // through this object's fields.
    target.btnOpenVip = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBtnOpenVip.setOnClickListener(null);
    viewBtnOpenVip = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
