/*
 * Binds BookOrderDetailActivity's list and five action buttons by id, plus a back icon. Clicks on
 * all six views go to the activity's onViewClicked through debouncing listeners, which drop a
 * second tap arriving before clicks are re-enabled. Each lookup fails in the constructor if the
 * layout lacks the id, and the clickable views stay in this object's fields.
 */
package com.user.baiyaohealth.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds a reference to each clickable view, one per listener attached below.
   */
  private View tvCancelView;

  private View tvPayView;

  private View tvPrefectView;

  private View tvAgainView;

  private View tvGotoRoomView;

  /**
   * The back icon has no field on the activity; it is found only to carry the click listener, so
   * its description names just the method.
   */
  private View backView;

  public BookOrderDetailActivity_ViewBinding(final BookOrderDetailActivity target, View view) {
    // The list takes no clicks here, and its rows come from the adapter the activity sets after
    // loading.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = cancelView;
    tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View payView = Utils.findRequiredView(view, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(payView, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = payView;
    tvPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View prefectView = Utils.findRequiredView(view, R.id.tv_prefect, "field 'tvPrefect' and method 'onViewClicked'");
    target.tvPrefect = Utils.castView(prefectView, R.id.tv_prefect, "field 'tvPrefect'", TextView.class);
    tvPrefectView = prefectView;
    tvPrefectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View againView = Utils.findRequiredView(view, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(againView, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = againView;
    tvAgainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View gotoRoomView = Utils.findRequiredView(view, R.id.tv_goto_room, "field 'tvGotoRoom' and method 'onViewClicked'");
    target.tvGotoRoom = Utils.castView(gotoRoomView, R.id.tv_goto_room, "field 'tvGotoRoom'", TextView.class);
    tvGotoRoomView = gotoRoomView;
    tvGotoRoomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because taker is null until loading ends, a tap on this icon before then does nothing.
    backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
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
