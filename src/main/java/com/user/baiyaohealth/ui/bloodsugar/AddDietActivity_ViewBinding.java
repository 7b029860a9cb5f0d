/*
 * Binds AddDietActivity's search box, fragment container and custom-diet row by id, and routes
 * clicks on the row to onViewClicked. ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks, so a double tap opens the custom form once.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddDietActivity_ViewBinding implements Unbinder {
  /**
   * The row on which this binding set the click listener.
   */
  private View addCustomView;

  /**
   * Removes neither the click listener nor the field references.
   */
  @Override public void unbind()
  {

  }

  public AddDietActivity_ViewBinding(final AddDietActivity target, View source) {
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    View view;
    // Looks the row up as a plain View first, so the same reference serves both the field cast to
    // LinearLayout and the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_custom, "field 'll_add_custom' and method 'onViewClicked'");
    target.ll_add_custom = Utils.castView(view, R.id.ll_add_custom, "field 'll_add_custom'", LinearLayout.class);
    addCustomView = view;
    addCustomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }
  }
