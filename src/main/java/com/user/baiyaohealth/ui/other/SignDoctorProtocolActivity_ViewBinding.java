/*
 * Connects SignDoctorProtocolActivity's fields to views in the inflated layout and routes clicks
 * on the next button and on the numeric-id toggle view to the activity's onClick.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SignDoctorProtocolActivity_ViewBinding implements Unbinder {
  private View nextView;
  private View toggleView;

  public SignDoctorProtocolActivity_ViewBinding(final SignDoctorProtocolActivity target,
      View source) {
    // The findRequired calls throw an exception naming the quoted field if the id is missing from
    // the layout or the view has the wrong type.
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    nextView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // runs onClick once.
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    toggleView = Utils.findRequiredView(source, 2131296858, "method 'onClick'");
    toggleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
