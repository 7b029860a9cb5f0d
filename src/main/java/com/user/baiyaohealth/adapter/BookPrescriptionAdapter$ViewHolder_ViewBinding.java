/*
 * Fills the twelve TextView fields of BookPrescriptionAdapter.ViewHolder from one prescription
 * row's view. That holder is a plain object, not a RecyclerView holder. It calls
 * ButterKnife.bind(this, view) in its constructor, which finds this class by the holder's binary
 * name with "_ViewBinding" appended.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookPrescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BookPrescriptionAdapter$ViewHolder_ViewBinding(BookPrescriptionAdapter.ViewHolder target,
      View source) {
    // Because convert builds a new holder on every bind, these twelve lookups run each time a row
    // is bound. A missing id or mismatched view type throws IllegalStateException naming the
    // field.
    target.tvPrescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_prescription_number, "field 'tvPrescriptionNumber'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvDepartmentText = Utils.findRequiredViewAsType(source, R.id.tv_department_text, "field 'tvDepartmentText'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoPrescription = Utils.findRequiredViewAsType(source, R.id.tv_go_prescription, "field 'tvGoPrescription'", TextView.class);
    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
