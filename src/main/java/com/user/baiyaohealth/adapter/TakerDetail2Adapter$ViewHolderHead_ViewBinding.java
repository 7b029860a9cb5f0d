/*
 * Copies the header row's views into ViewHolderHead: patient name, sex and age, department,
 * hospital, date, diagnosis, complaint, prescription type and prescription number. The binding
 * runs from the holder's constructor, so ViewHolderHead.bind can write to every field here without
 * null checks.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

@SuppressWarnings("ALL")
public class TakerDetail2Adapter$ViewHolderHead_ViewBinding implements Unbinder {
  public TakerDetail2Adapter$ViewHolderHead_ViewBinding(TakerDetail2Adapter.ViewHolderHead target, View source) {
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvYearOld = Utils.findRequiredViewAsType(source, R.id.tv_year_old, "field 'tvYearOld'", TextView.class);
    target.tvDoctoDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_docto_diagnosis, "field 'tvDoctoDiagnosis'", TextView.class);
    target.llDoctorDiagnosis = Utils.findRequiredViewAsType(source, R.id.ll_doctor_diagnosis, "field 'llDoctorDiagnosis'", LinearLayout.class);
    target.tvHostipal = Utils.findRequiredViewAsType(source, R.id.tv_hostipal, "field 'tvHostipal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The text of tvPrescribeType comes from the adapter's prescribeType, not from the bean.
    target.tvPrescribeType = Utils.findRequiredViewAsType(source, R.id.tv_prescribe_type, "field 'tvPrescribeType'", TextView.class);
    target.ll_doctor_complain = Utils.findRequiredViewAsType(source, R.id.ll_doctor_complain, "field 'll_doctor_complain'", LinearLayout.class);
    target.tv_doctor_complain = Utils.findRequiredViewAsType(source, R.id.tv_doctor_complain, "field 'tv_doctor_complain'", TextView.class);
    target.tvPrescribe = Utils.findRequiredViewAsType(source, R.id.tv_prescribe, "field 'tvPrescribe'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
