/*
 * Looks up each of the nine view fields WriteHospitalTakerActivity declares with @BindView and
 * assigns it. No click listeners are attached, so the edit, history, allergy and submit views get
 * no taps through this binding.
 */
package com.user.baiyaohealth.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class WriteHospitalTakerActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup requires the id to exist in source with the stated type; otherwise it throws,
   * naming the quoted field, before the activity's initData reads any of these views.
   */
  public WriteHospitalTakerActivity_ViewBinding(WriteHospitalTakerActivity target, View source) {
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvDoctorHistory = Utils.findRequiredViewAsType(source, R.id.tv_doctor_history, "field 'tvDoctorHistory'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvDoctorAllergy = Utils.findRequiredViewAsType(source, R.id.tv_doctor_allergy, "field 'tvDoctorAllergy'", TextView.class);
    target.llAllergy = Utils.findRequiredViewAsType(source, R.id.ll_allergy, "field 'llAllergy'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
