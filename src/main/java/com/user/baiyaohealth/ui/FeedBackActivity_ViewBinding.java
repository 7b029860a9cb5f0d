/*
 * Binds the six views FeedBackActivity uses and sends clicks on the add-photo image and on the
 * submit text to its single onViewClicked, which tells them apart by view id. The two clickable
 * views are kept in viewAddTaker and viewSubmit so that unbind can remove their listeners. unbind
 * also nulls all six fields and the stored target, and a second call throws IllegalStateException.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewAddTaker;

  private View viewSubmit;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field \'etSuggest\'", EditText.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field \'photoRv\'", RecyclerView.class);
    // findRequiredView followed by castView is used for the views that need both a field and a
    // listener. The message names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_add_taker, "field \'ivAddTaker\' and method \'onViewClicked\'");
    target.ivAddTaker = Utils.castView(view, R.id.iv_add_taker, "field \'ivAddTaker\'", ImageView.class);
    viewAddTaker = view;
    // The listener passes the clicked view through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field \'llPhoto\'", LinearLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field \'tvLimit\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onViewClicked\'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field \'tvSubmit\'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing the target first makes any later unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSuggest = null;
    target.photoRv = null;
    target.ivAddTaker = null;
    target.llPhoto = null;
    target.tvLimit = null;
    target.tvSubmit = null;

    viewAddTaker.setOnClickListener(null);
    viewAddTaker = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
