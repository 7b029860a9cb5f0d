package com.user.baiyaohealth.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Binds the views of one HealthRecordActivity and both row click handlers. The binding can be
 * cleared only once, and a second clear throws.
 */
public class HealthRecordActivity_ViewBinding implements Unbinder {
  private HealthRecordActivity target;

  /**
   * The row views are kept in their own fields so clearing can still detach their listeners after
   * the target's fields are nulled.
   */
  private View rlHistoryView;

  private View rlAllergyView;

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvHistoryCotent = Utils.findRequiredViewAsType(source, R.id.tv_history_cotent, "field 'tvHistoryCotent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    // Both rows call the same onViewClicked, so the activity has to tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.tvAllergyCotent = Utils.findRequiredViewAsType(source, R.id.tv_allergy_cotent, "field 'tvAllergyCotent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_allergy, "field 'rlAllergy' and method 'onViewClicked'");
    target.rlAllergy = Utils.castView(view, R.id.rl_allergy, "field 'rlAllergy'", RelativeLayout.class);
    rlAllergyView = view;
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
    HealthRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else makes any repeated call throw above instead of
    // touching the views again.
    this.target = null;

    target.tvHistory = null;
    target.tvHistoryCotent = null;
    target.rlHistory = null;
    target.tvAllergy = null;
    target.tvAllergyCotent = null;
    target.rlAllergy = null;

    // Removing the listeners stops the rows from keeping a reference to the activity.
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlAllergyView.setOnClickListener(null);
    rlAllergyView = null;
  }
}
