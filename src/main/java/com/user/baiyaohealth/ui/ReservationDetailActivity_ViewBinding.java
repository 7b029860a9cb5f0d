/*
 * Connects ReservationDetailActivity to its layout. The constructor looks up each view by id,
 * casts it and assigns it to the matching activity field. It also wires clicks on the handle
 * button to onViewClicked. unbind reverses all of this, clearing every field and the click
 * listener, and may be called only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; it is set to null on unbind, which is how a second
   * call is detected.
   */
  private ReservationDetailActivity target;

  /**
   * Kept apart from the activity field so its listener can still be removed in unbind after that
   * field is cleared.
   */
  private View viewBtnHandle;

  @UiThread
  public ReservationDetailActivity_ViewBinding(final ReservationDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout or has the wrong type makes the lookup fail, and the
    // quoted description is used in the error.
    target.cancleLayout = Utils.findRequiredViewAsType(source, R.id.ll_cancle_reason, "field 'cancleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandle' and method 'onViewClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_handle, "field 'btnHandle'", TextView.class);
    viewBtnHandle = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops a repeat click that
    // arrives before the previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancleReason = Utils.findRequiredViewAsType(source, R.id.tv_reservation_cancle_reason, "field 'tvCancleReason'", TextView.class);
    target.ivDoctorIcon = Utils.findRequiredViewAsType(source, R.id.reservation_doctor_icon, "field 'ivDoctorIcon'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.reservation_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorStatus = Utils.findRequiredViewAsType(source, R.id.reservation_doctor_status, "field 'tvDoctorStatus'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.reservation_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvDoctorAttend = Utils.findRequiredViewAsType(source, R.id.reservation_doctor_attend, "field 'tvDoctorAttend'", TextView.class);
    target.tvInterNumber = Utils.findRequiredViewAsType(source, R.id.reservation_interNumber, "field 'tvInterNumber'", TextView.class);
    target.tvInterTime = Utils.findRequiredViewAsType(source, R.id.reservation_time, "field 'tvInterTime'", TextView.class);
    target.tvInterPrice = Utils.findRequiredViewAsType(source, R.id.reservation_price, "field 'tvInterPrice'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.reservation_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.reservation_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.reservation_patient_age, "field 'tvPatientAge'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleLayout = null;
    target.btnHandle = null;
    target.tvCancleReason = null;
    target.ivDoctorIcon = null;
    target.tvDoctorName = null;
    target.tvDoctorStatus = null;
    target.tvDoctorPosition = null;
    target.tvDoctorAttend = null;
    target.tvInterNumber = null;
    target.tvInterTime = null;
    target.tvInterPrice = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;

    // Detaching the listener drops the reference from the button back to the activity.
    viewBtnHandle.setOnClickListener(null);
    viewBtnHandle = null;
  }
}
