/*
 * Connects the activity's view fields to the views of its layout and routes taps on the add-photo
 * image and the visit-time row to onViewClicked. The constructor looks up each id in source and
 * stores the view in the matching field of the target. The two clickable views are also kept here
 * so unbind can detach their listeners. unbind clears the target reference first, then nulls every
 * bound field and removes both listeners, so a second call throws.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddIllnessCaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings are already
   * gone.
   */
  private AddIllnessCaseActivity target;

  /**
   * This and visitTimeView are kept only so unbind can remove the click listeners set on those two
   * views.
   */
  private View addCaseView;

  private View visitTimeView;

  @UiThread
  public AddIllnessCaseActivity_ViewBinding(final AddIllnessCaseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source or the view has another type, so the
    // layout must contain every id used below.
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_case, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_case, "field 'ivAdd'", ImageView.class);
    addCaseView = view;
    // The debouncing listener drops further taps until the current click has been dispatched, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_doctor = Utils.findRequiredViewAsType(source, R.id.addcase_visit_doctor, "field 'll_doctor'", RelativeLayout.class);
    target.EtDoctor = Utils.findRequiredViewAsType(source, R.id.add_case_doctor, "field 'EtDoctor'", EditText.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.addcase_visit_department, "field 'll_department'", RelativeLayout.class);
    target.EtDepartment = Utils.findRequiredViewAsType(source, R.id.etdepartment, "field 'EtDepartment'", EditText.class);
    target.ll_hospital = Utils.findRequiredViewAsType(source, R.id.addcase_visit_hospital, "field 'll_hospital'", RelativeLayout.class);
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addcase_visit_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.addcase_visit_time, "field 'll_time'", RelativeLayout.class);
    visitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVIsitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVIsitTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIllnessCaseActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRv = null;
    target.ivAdd = null;
    target.ll_doctor = null;
    target.EtDoctor = null;
    target.ll_department = null;
    target.EtDepartment = null;
    target.ll_hospital = null;
    target.etHospital = null;
    target.ll_time = null;
    target.tvVIsitTime = null;
    target.tvAttention = null;

    addCaseView.setOnClickListener(null);
    addCaseView = null;
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
  }
}
