/*
 * Binds SelectPayTypeActivity's annotated views from the inflated layout and sends clicks on the
 * shop row and the confirm button to the activity's single onViewClicked(View), which switches on
 * the view id. Every lookup is required, so a layout that lacks one of these ids, or holds a view
 * of another type, fails in the constructor. unbind clears the fields, detaches both listeners and
 * may run only once.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  private SelectPayTypeActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View rlSelectMedicalShopView;

  private View regButtonView;

  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.payRv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'payRv'", RecyclerView.class);
    target.sendRv = Utils.findRequiredViewAsType(source, R.id.send_rv, "field 'sendRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_medical_shop, "field 'rlSelectMedicalShop' and method 'onViewClicked'");
    target.rlSelectMedicalShop = Utils.castView(view, R.id.rl_select_medical_shop, "field 'rlSelectMedicalShop'", RelativeLayout.class);
    rlSelectMedicalShopView = view;
    // Passing v lets the activity tell the two views apart by id, and the debouncing wrapper
    // ignores rapid repeat taps so confirm does not set the result or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShopLocal = Utils.findRequiredViewAsType(source, R.id.iv_shop_local, "field 'ivShopLocal'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.rlShopInfos = Utils.findRequiredViewAsType(source, R.id.rl_shop_infos, "field 'rlShopInfos'", RelativeLayout.class);
    target.tvShopAdderss = Utils.findRequiredViewAsType(source, R.id.tv_shop_adderss, "field 'tvShopAdderss'", TextView.class);
    target.rlShopAdderssDetail = Utils.findRequiredViewAsType(source, R.id.rl_shop_adderss_detail, "field 'rlShopAdderssDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
    target.regButton = Utils.castView(view, R.id.reg_button, "field 'regButton'", TextView.class);
    regButtonView = view;
    // Same handler as the shop row; the switch in onViewClicked picks the confirm branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayTypeActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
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

    // The listeners are removed through the saved view references, which stay valid after the
    // activity's fields are cleared.
    rlSelectMedicalShopView.setOnClickListener(null);
    rlSelectMedicalShopView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
