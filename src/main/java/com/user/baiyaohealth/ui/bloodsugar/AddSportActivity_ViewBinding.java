/*
 * Binds AddSportActivity's view fields from a root view and wires its two clickable layouts to
 * onViewClick through debouncing listeners. The constructor fills the fields and keeps each
 * clicked view. unbind must follow it to remove those listeners and drop the kept references.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.SlideRecyclerView;

public class AddSportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the view given ll_add_custom's listener so unbind can remove it.
   */
  private View view2131296853;

  /**
   * Holds the view given ll_show_total_btn's listener so unbind can remove it.
   */
  private View view2131296988;

  public AddSportActivity_ViewBinding(final AddSportActivity target, View source) {
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.rl_custom_top = Utils.findRequiredView(source, R.id.rl_custom_top, "field 'rl_custom_top'");
    target.custom_recyclerview = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'custom_recyclerview'", SlideRecyclerView.class);
    View view;
    // The same View found here is cast for the field and kept for the listener, so both point at
    // one object.
    view = Utils.findRequiredView(source, R.id.ll_show_total_btn, "field 'll_show_total_btn' and method 'onViewClick'");
    target.ll_show_total_btn = Utils.castView(view, R.id.ll_show_total_btn, "field 'll_show_total_btn'", LinearLayout.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.normal_recyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recyclerView, "field 'normal_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_custom, "field 'll_add_custom' and method 'onViewClick'");
    target.ll_add_custom = Utils.castView(view, R.id.ll_add_custom, "field 'll_add_custom'", LinearLayout.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {

    // Only the click listeners and kept views are cleared; the target's view fields still hold
    // their views.
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
