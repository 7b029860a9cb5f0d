/*
 * Binds ScanIdCardActivity's two images and its text view by id. Clicks on iv_bg_inner and tv_hand
 * go to its onViewClicked through debouncing listeners. A lookup fails in the constructor if the
 * layout lacks the id.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ScanIdCardActivity_ViewBinding implements Unbinder {
  private View ivBgInnerView;

  private View tvHandView;

  public ScanIdCardActivity_ViewBinding(final ScanIdCardActivity target, View view) {
    // The outer background is only bound and takes no clicks, so only the inner image starts the
    // permission flow.
    target.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View bgInnerView = Utils.findRequiredView(view, R.id.iv_bg_inner, "field 'ivBgInner' and method 'onViewClicked'");
    target.ivBgInner = Utils.castView(bgInnerView, R.id.iv_bg_inner, "field 'ivBgInner'", ImageView.class);
    ivBgInnerView = bgInnerView;
    ivBgInnerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View handView = Utils.findRequiredView(view, R.id.tv_hand, "field 'tvHand' and method 'onViewClicked'");
    target.tvHand = Utils.castView(handView, R.id.tv_hand, "field 'tvHand'", TextView.class);
    this.tvHandView = handView;
    this.tvHandView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
