/*
 * Connects the diagnosis success screen's layout to the activity by looking up each view by id,
 * assigning it to the matching field and routing clicks on the look and get-medicine views to
 * onViewClicked. The constructor does all lookups at once with the inflated root. unbind reverses
 * this and may run only once.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class DiagnosisPaySuccessActivity_ViewBinding implements Unbinder {
  private DiagnosisPaySuccessActivity target;

  /**
   * The look view is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View lookView;

  private View getMedicineView;

  public DiagnosisPaySuccessActivity_ViewBinding(final DiagnosisPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvPrescriptGuid = Utils.findRequiredViewAsType(source, R.id.tv_prescript_guid, "field 'tvPrescriptGuid'", TextView.class);
    target.llPrescriptGuid = Utils.findRequiredViewAsType(source, R.id.ll_prescript_guid, "field 'llPrescriptGuid'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // This lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    lookView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not start two screens or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_medicine, "field 'tvGetMedicine' and method 'onViewClicked'");
    target.tvGetMedicine = Utils.castView(view, R.id.tv_get_medicine, "field 'tvGetMedicine'", TextView.class);
    getMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisPaySuccessActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccess = null;
    target.tvSuccess = null;
    target.tvPrescriptGuid = null;
    target.llPrescriptGuid = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvLook = null;
    target.tvGetMedicine = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    lookView.setOnClickListener(null);
    lookView = null;
    getMedicineView.setOnClickListener(null);
    getMedicineView = null;
  }
}
