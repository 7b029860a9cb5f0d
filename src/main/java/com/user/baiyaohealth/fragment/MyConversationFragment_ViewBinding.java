/*
 * Binds the conversation fragment's views from the inflated layout. tv_book, ll_review,
 * ll_evaluate and ll_end_inquiry each get a debouncing click listener that forwards to
 * onViewClicked. tvBookReview and framelayout are only looked up. unbind is empty, so fields and
 * listeners stay set.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyConversationFragment_ViewBinding implements Unbinder {
  /**
   * Each clickable view is kept so its listener belongs to this binding.
   */
  private View viewTvBook;
  private View viewLlReview;
  private View viewLlEvaluate;
  private View viewLlEndInquiry;

  public MyConversationFragment_ViewBinding(final MyConversationFragment target, View source) {
    target.tvBookReview = Utils.findRequiredViewAsType(source, R.id.tv_book_review, "field 'tvBookReview'", TextView.class);
    View view;
    // The view is fetched as a plain View first, so the same object can both receive the listener
    // and be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    viewTvBook = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
    // current one has been handled, so a double tap opens one screen.
    viewTvBook.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_review, "field 'llReview' and method 'onViewClicked'");
    target.llReview = Utils.castView(view, R.id.ll_review, "field 'llReview'", RelativeLayout.class);
    viewLlReview = view;
    viewLlReview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", RelativeLayout.class);
    viewLlEvaluate = view;
    viewLlEvaluate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Routed like the others; which action it triggers is decided entirely by the switch in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_end_inquiry, "field 'llEndInquiry' and method 'onViewClicked'");
    target.llEndInquiry = Utils.castView(view, R.id.ll_end_inquiry, "field 'llEndInquiry'", RelativeLayout.class);
    viewLlEndInquiry = view;
    viewLlEndInquiry.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
