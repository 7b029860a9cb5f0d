/*
 * Binds the name, gender and age text views into HospitalDepartmentActivity; every lookup is
 * required, so a missing id makes binding throw.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HospitalDepartmentActivity_ViewBinding implements Unbinder {
  public HospitalDepartmentActivity_ViewBinding(HospitalDepartmentActivity target, View source) {
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberGender = Utils.findRequiredViewAsType(source, R.id.tv_member_gender, "field 'mTvMemberGender'", TextView.class);
    target.mTvMemberAge = Utils.findRequiredViewAsType(source, R.id.tv_member_age, "field 'mTvMemberAge'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
