/*
 * Binds the head row of the booking detail list by looking up its status, time, doctor and patient
 * text views by resource id and storing them in the fields of a BookDetailAdapter.ViewHolderHead.
 * ButterKnife.bind in the holder's constructor runs this class, and each lookup throws an
 * exception naming the field if the id is absent from the layout.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BookDetailAdapter$ViewHolderHead_ViewBinding implements Unbinder {
  /**
   * Fills all thirteen TextView fields from the inflated head layout before bindHead can write to
   * any of them.
   */
  public BookDetailAdapter$ViewHolderHead_ViewBinding(BookDetailAdapter.ViewHolderHead target,
      View source) {
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPayBack = Utils.findRequiredViewAsType(source, R.id.tv_pay_back, "field 'tvPayBack'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  /**
   * Empty, so the bound fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
