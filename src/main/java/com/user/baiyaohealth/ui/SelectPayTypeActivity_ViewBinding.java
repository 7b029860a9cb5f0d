/*
 * Connects SelectPayTypeActivity's ten view fields to views inside the given source view. The shop
 * row and the confirm button are also kept here and given debouncing click listeners, and both
 * forward to onViewClicked, which tells them apart by view id. unbind nulls every field, removes
 * both click listeners and clears target, so a second call throws IllegalStateException.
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

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  private SelectPayTypeActivity target;

  /**
   * Kept only so that unbind can detach the click listener; regButtonView serves the same purpose.
   */
  private View shopClickView;

  private View regButtonView;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.payRv = Utils.a(source, R.id.pay_rv, "field 'payRv'", RecyclerView.class);
    target.sendRv = Utils.a(source, R.id.send_rv, "field 'sendRv'", RecyclerView.class);
    // This one view both fills the rlSelectMedicalShop field and receives the click handler.
    view = Utils.a(source, R.id.rl_select_medical_shop, "field 'rlSelectMedicalShop' and method 'onViewClicked'");
    target.rlSelectMedicalShop = Utils.b(view, R.id.rl_select_medical_shop, "field 'rlSelectMedicalShop'", RelativeLayout.class);
    shopClickView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShopLocal = Utils.a(source, R.id.iv_shop_local, "field 'ivShopLocal'", ImageView.class);
    target.tvShopName = Utils.a(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPhone = Utils.a(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.rlShopInfos = Utils.a(source, R.id.rl_shop_infos, "field 'rlShopInfos'", RelativeLayout.class);
    target.tvShopAdderss = Utils.a(source, R.id.tv_shop_adderss, "field 'tvShopAdderss'", TextView.class);
    target.rlShopAdderssDetail = Utils.a(source, R.id.rl_shop_adderss_detail, "field 'rlShopAdderssDetail'", RelativeLayout.class);
    view = Utils.a(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
    target.regButton = Utils.b(view, R.id.reg_button, "field 'regButton'", TextView.class);
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayTypeActivity target = this.target;
    // target is cleared on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payRv = null;
    target.sendRv = null;
    target.rlSelectMedicalShop = null;
    target.ivShopLocal = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.rlShopInfos = null;
    target.tvShopAdderss = null;
    target.rlShopAdderssDetail = null;
    target.regButton = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
