/*
 * Binds bottom_item onto MyCaseListActivity and sends its debounced clicks to onViewClick, which
 * checks the view id before acting.
 */
package com.user.baiyaohealth.ui.casehistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class MyCaseListActivity_ViewBinding implements Unbinder {
  private View bottomItemView;

  public MyCaseListActivity_ViewBinding(final MyCaseListActivity target, View source) {
    View view;
    // Throws if bottom_item is missing from the layout. Every screen that uses this activity's
    // layout must therefore include that id.
    view = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottom_item' and method 'onViewClick'");
    target.bottom_item = Utils.castView(view, R.id.bottom_item, "field 'bottom_item'", TextView.class);
    bottomItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
