/*
 * Wires every view field of a reservation row holder to its view in the inflated row. Each field
 * is looked up by resource id and checked against its expected class. The constructor does all the
 * work in one pass, and unbind changes nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Pairs with MyReservationNewAdapter.ViewHolder by name, and ButterKnife.bind in that holder's
 * constructor creates it.
 */
public class MyReservationNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * source must contain all seventeen ids. findRequiredViewAsType throws IllegalStateException
   * naming the field if an id is missing, and it also fails if the view found is not of the given
   * class.
   */
  public MyReservationNewAdapter$ViewHolder_ViewBinding(MyReservationNewAdapter.ViewHolder target,
      View source) {
    // The quoted field name is used only in the error message.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvVisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'tvVisitStatus'", TextView.class);
    target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'tvWaitNum'", TextView.class);
    target.tvDoctorClinicalJobName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_clinical_job_name, "field 'tvDoctorClinicalJobName'", TextView.class);
    target.tvDoctorHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitalName, "field 'tvDoctorHospitalName'", TextView.class);
    target.tvDoctorDepart = Utils.findRequiredViewAsType(source, R.id.tv_doctor_depart, "field 'tvDoctorDepart'", TextView.class);
    target.tvInterrogationNumber = Utils.findRequiredViewAsType(source, R.id.tv_interrogation_number, "field 'tvInterrogationNumber'", TextView.class);
    target.tvAppointPatient = Utils.findRequiredViewAsType(source, R.id.tv_appoint_patient, "field 'tvAppointPatient'", TextView.class);
    target.tvAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    target.tvAppointPrice = Utils.findRequiredViewAsType(source, R.id.tv_appoint_price, "field 'tvAppointPrice'", TextView.class);
    target.bottom_btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_btn_2, "field 'bottom_btn2'", TextView.class);
    target.bottom_btn1 = Utils.findRequiredViewAsType(source, R.id.bottom_btn_1, "field 'bottom_btn1'", TextView.class);
    target.bottom_left_tips = Utils.findRequiredViewAsType(source, R.id.bottom_left_tips, "field 'bottom_left_tips'", TextView.class);
    target.ll_pay_countdown = Utils.findRequiredViewAsType(source, R.id.ll_pay_countdown, "field 'll_pay_countdown'", LinearLayout.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
  }

  /**
   * Clears nothing, so the holder keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
