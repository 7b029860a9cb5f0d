/*
 * Assigns InquirySheetActivity's view fields from the inflated layout by id and sends clicks on
 * the add and submit views to onViewClicked through debouncing listeners. unbind nulls those
 * fields, detaches both listeners and works only once.
 */
package com.user.baiyaohealth.ui;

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

public class InquirySheetActivity_ViewBinding implements Unbinder {
  private InquirySheetActivity target;

  /**
   * Kept so unbind can detach the click listener from the add view; submitView serves the same
   * purpose for submit.
   */
  private View addTakerView;

  private View submitView;

  @UiThread
  public InquirySheetActivity_ViewBinding(final InquirySheetActivity target, View source) {
    this.target = target;

    View view;
    target.photoRv = Utils.a(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    view = Utils.a(source, R.id.iv_add_taker, "field 'ivAddTaker' and method 'onViewClicked'");
    target.ivAddTaker = Utils.b(view, R.id.iv_add_taker, "field 'ivAddTaker'", ImageView.class);
    addTakerView = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhoto = Utils.a(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    view = Utils.a(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.b(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtDescribe = Utils.a(source, R.id.et_sick_describe, "field 'mEtDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    InquirySheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above and throw
    // IllegalStateException.
    this.target = null;

    target.photoRv = null;
    target.ivAddTaker = null;
    target.llPhoto = null;
    target.tvSubmit = null;
    target.mEtDescribe = null;

    addTakerView.setOnClickListener(null);
    addTakerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
