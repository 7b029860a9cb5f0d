/*
 * Connects the six view fields of a case history row holder to the children of the row view,
 * finding each by resource id and failing with an exception when one is missing or is not the
 * expected class.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyIllnessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyIllnessListAdapter$ViewHolder_ViewBinding(MyIllnessListAdapter.ViewHolder target, View source) {
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298227, "field 'tvTime'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, 2131298225, "field 'tvDoctor'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, 2131298226, "field 'tvHospital'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, 2131298223, "field 'tvDepartment'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, 2131298224, "field 'tvDetail'", TextView.class);
    // The clickable item container must be a LinearLayout.
    target.llItem = Utils.findRequiredViewAsType(source, 2131296661, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
