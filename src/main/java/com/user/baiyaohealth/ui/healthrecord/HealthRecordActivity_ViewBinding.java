/*
 * Wires HealthRecordActivity to its layout. The constructor looks up each bound view by id and
 * assigns the activity's fields. It also attaches debouncing click listeners to the two row
 * containers, and these forward the tapped view to onViewClicked. The two row views are kept in
 * fields so that unbind can detach those listeners later.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HealthRecordActivity_ViewBinding implements Unbinder {
  private View view2131297490;

  private View view2131297461;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type.
   * The quoted text names the field in the error message.
   */
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    View view;
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvHistoryCotent = Utils.findRequiredViewAsType(source, R.id.tv_history_cotent, "field 'tvHistoryCotent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.tvAllergyCotent = Utils.findRequiredViewAsType(source, R.id.tv_allergy_cotent, "field 'tvAllergyCotent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_allergy, "field 'rlAllergy' and method 'onViewClicked'");
    target.rlAllergy = Utils.castView(view, R.id.rl_allergy, "field 'rlAllergy'", RelativeLayout.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches both listeners and drops the references. It dereferences the stored views, so it must
   * run after the constructor and only once.
   */
  @Override
  public void unbind() {
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
  }
}
