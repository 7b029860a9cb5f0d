package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.user.baiyaohealth.R;

public class MyReservationNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyReservationNewAdapter$ViewHolder_ViewBinding(MyReservationNewAdapter.ViewHolder target,
      View source) {
    target.ll_item = c_2.c(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ivDoctorAvatar = c_2.c(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = c_2.c(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvVisitStatus = c_2.c(source, R.id.tv_visit_status, "field 'tvVisitStatus'", TextView.class);
    target.tvWaitNum = c_2.c(source, R.id.tv_wait_num, "field 'tvWaitNum'", TextView.class);
    target.tvDoctorClinicalJobName = c_2.c(source, R.id.tv_doctor_clinical_job_name, "field 'tvDoctorClinicalJobName'", TextView.class);
    target.tvDoctorHospitalName = c_2.c(source, R.id.tv_doctor_hospitalName, "field 'tvDoctorHospitalName'", TextView.class);
    target.tvDoctorDepart = c_2.c(source, R.id.tv_doctor_depart, "field 'tvDoctorDepart'", TextView.class);
    target.tvInterrogationNumber = c_2.c(source, R.id.tv_interrogation_number, "field 'tvInterrogationNumber'", TextView.class);
    target.tvAppointPatient = c_2.c(source, R.id.tv_appoint_patient, "field 'tvAppointPatient'", TextView.class);
    target.tvAppointTime = c_2.c(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    target.tvAppointPrice = c_2.c(source, R.id.tv_appoint_price, "field 'tvAppointPrice'", TextView.class);
    target.bottom_btn2 = c_2.c(source, R.id.bottom_btn_2, "field 'bottom_btn2'", TextView.class);
    target.bottom_btn1 = c_2.c(source, R.id.bottom_btn_1, "field 'bottom_btn1'", TextView.class);
    target.bottom_left_tips = c_2.c(source, R.id.bottom_left_tips, "field 'bottom_left_tips'", TextView.class);
    target.ll_pay_countdown = c_2.c(source, R.id.ll_pay_countdown, "field 'll_pay_countdown'", LinearLayout.class);
    target.tv_countdown = c_2.c(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
  }

}
