/*
 * Binds MedicineLogisticsTrackActivity's annotated fields to views inside the given source view,
 * and wires four of them to onViewClick. Each lookup goes through ButterKnife's Utils, which
 * throws when a required id is absent from the layout, so every id here must exist. Clicks pass
 * through debouncing listeners. unbind must run only once: it nulls every bound field, detaches
 * the four listeners, and throws if called again.
 */
package com.user.baiyaohealth.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MedicineLogisticsTrackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value here is how a second unbind is detected.
   */
  private MedicineLogisticsTrackActivity target;

  /**
   * This and the other kept View fields exist only so unbind can detach the click listeners it
   * set.
   */
  private View viewRlGoDetail;

  private View viewIvCopy;

  private View viewTvPhone;

  private View viewTvConfirm;

  @UiThread
  public MedicineLogisticsTrackActivity_ViewBinding(final MedicineLogisticsTrackActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_go_detail, "field 'rl_go_detail' and method 'onViewClick'");
    target.rl_go_detail = Utils.castView(view, R.id.rl_go_detail, "field 'rl_go_detail'", RelativeLayout.class);
    viewRlGoDetail = view;
    // A DebouncingOnClickListener ignores further clicks on debounced views until the main looper
    // re-enables them, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_medicine_order_copy, "field 'iv_copy' and method 'onViewClick'");
    target.iv_copy = Utils.castView(view, R.id.iv_medicine_order_copy, "field 'iv_copy'", ImageView.class);
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_deliver_type = Utils.findRequiredViewAsType(source, R.id.tv_deliver_type, "field 'tv_deliver_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_warm_tip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'tv_warm_tip'", TextView.class);
    target.logistic_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_logistic_number, "field 'logistic_recyclerView'", RecyclerView.class);
    // Bound as a plain View without a cast, matching the field's declared type.
    target.rl_sure_receive = Utils.findRequiredView(source, R.id.rl_sure_receive, "field 'rl_sure_receive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineLogisticsTrackActivity target = this.target;
    // Throws on a second call rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_go_detail = null;
    target.iv_goods_icon = null;
    target.iv_copy = null;
    target.tv_count = null;
    target.tv_deliver_type = null;
    target.tv_phone = null;
    target.tv_order_number = null;
    target.tv_confirm = null;
    target.tv_warm_tip = null;
    target.logistic_recyclerView = null;
    target.rl_sure_receive = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewRlGoDetail.setOnClickListener(null);
    viewRlGoDetail = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
