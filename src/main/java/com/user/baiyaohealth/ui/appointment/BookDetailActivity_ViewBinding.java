/*
 * Binds BookDetailActivity's views from a source layout. It looks up the RecyclerView and the six
 * action TextViews by id, assigns them to the activity's fields, and routes each button's clicks
 * to onViewClicked through a debouncing listener. The ButterKnife lookup helpers fail when a
 * required view is missing, and the description strings name the field and method in that error.
 * Each button view is also kept in a field here.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookDetailActivity_ViewBinding implements Unbinder {

  private View cancelView;
  private View payView;
  private View prefectView;
  private View gotoRoomView;
  private View againView;
  private View complainView;

  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    // Each required lookup fails with the given description if the id is absent from source.
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field \'recyclerView\'",
        RecyclerView.class);
    View view;
    // The same view is cast into the activity field and used as the click source.
    view = Utils.findRequiredView(source,R.id.tv_cancel,"field \'tvCancel\' and method \'onViewClicked\'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field \'tvCancel\'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_pay,"field \'tvPay\' and method \'onViewClicked\'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field \'tvPay\'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_prefect,"field \'tvPrefect\' and method \'onViewClicked\'");
    target.tvPrefect = Utils.castView(view, R.id.tv_prefect, "field \'tvPrefect\'", TextView.class);
    prefectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_gotoRoom,"field \'tvGotoRoom\' and method \'onViewClicked\'");
    target.tvGotoRoom = Utils.castView(view, R.id.tv_gotoRoom, "field \'tvGotoRoom\'", TextView.class);
    gotoRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_again,"field \'tvAgain\' and method \'onViewClicked\'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field \'tvAgain\'", TextView.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_complain,"field \'tvComplain\' and method \'onViewClicked\'");
    target.tvComplain = Utils.castView(view, R.id.tv_complain, "field \'tvComplain\'", TextView.class);
    complainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so the target's fields and click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
