/*
 * Links CommonDietFragment's view fields to views found by id under the given root, and routes
 * clicks on the show-all button to onViewClick. unbind clears those fields and the click listener
 * so the fragment no longer holds the views. It works only once: a second call finds target null
 * and throws.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.SlideRecyclerView;

public class CommonDietFragment_ViewBinding implements Unbinder {
  private CommonDietFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View totalBtnView;

  public CommonDietFragment_ViewBinding(final CommonDietFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.custom_recyclerview = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'custom_recyclerview'", SlideRecyclerView.class);
    target.rl_custom_top = Utils.findRequiredViewAsType(source, R.id.rl_custom_top, "field 'rl_custom_top'", RelativeLayout.class);
    target.common_recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'common_recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_show_total_btn, "field 'll_show_total_btn' and method 'onViewClick'");
    target.ll_show_total_btn = Utils.castView(view, R.id.ll_show_total_btn, "field 'll_show_total_btn'", LinearLayout.class);
    totalBtnView = view;
    // The debouncing listener ignores repeated clicks that arrive together, so a quick double tap
    // does not toggle expanded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.rl_common_top = Utils.findRequiredViewAsType(source, R.id.rl_common_top, "field 'rl_common_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonDietFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    target.custom_recyclerview = null;
    target.rl_custom_top = null;
    target.common_recyclerView = null;
    target.ll_show_total_btn = null;
    target.tv_expand = null;
    target.rl_common_top = null;

    totalBtnView.setOnClickListener(null);
    totalBtnView = null;
  }
}
