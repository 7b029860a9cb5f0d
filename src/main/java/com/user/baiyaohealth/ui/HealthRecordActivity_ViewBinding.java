/*
 * Wires a HealthRecordActivity to its layout. The constructor fills the activity's text and row
 * fields from the source view, and gives the history and allergy rows click listeners that both
 * forward to the activity's single onViewClicked handler. a() undoes this once, clearing the
 * activity fields and detaching the listeners.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import com.user.baiyaohealth.R;

public class HealthRecordActivity_ViewBinding implements Unbinder {
  private HealthRecordActivity target;

  /**
   * The clickable rows are kept here, apart from the activity, so that a() can still detach their
   * listeners after it has nulled the activity fields.
   */
  private View rlHistoryView;

  private View rlAllergyView;

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvHistory = b.a(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvHistoryCotent = b.a(source, R.id.tv_history_cotent, "field 'tvHistoryCotent'", TextView.class);
    view = b.a(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = b.b(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        // Both rows call the same handler and pass only the clicked view, so onViewClicked can
        // tell them apart only through that argument.
        target.onViewClicked(clicked);
      }
    });
    target.tvAllergy = b.a(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.tvAllergyCotent = b.a(source, R.id.tv_allergy_cotent, "field 'tvAllergyCotent'", TextView.class);
    view = b.a(source, R.id.rl_allergy, "field 'rlAllergy' and method 'onViewClicked'");
    target.rlAllergy = b.b(view, R.id.rl_allergy, "field 'rlAllergy'", RelativeLayout.class);
    rlAllergyView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void a() {
    HealthRecordActivity target = this.target;
    // Clearing works only once: target is nulled right after this check, so a second call throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.tvHistoryCotent = null;
    target.rlHistory = null;
    target.tvAllergy = null;
    target.tvAllergyCotent = null;
    target.rlAllergy = null;

    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlAllergyView.setOnClickListener(null);
    rlAllergyView = null;
  }
}
