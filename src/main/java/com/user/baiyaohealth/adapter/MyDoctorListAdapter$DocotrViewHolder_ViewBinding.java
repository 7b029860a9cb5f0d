/*
 * Connects each view field of a doctor row holder to the matching child of the row's root view,
 * finding every child by its resource id and failing with an exception when a view is absent or,
 * for typed fields, of the wrong class.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDoctorListAdapter$DocotrViewHolder_ViewBinding implements Unbinder {
  public MyDoctorListAdapter$DocotrViewHolder_ViewBinding(MyDoctorListAdapter.DocotrViewHolder target, View source) {
    target.ivAvatar = Utils.findRequiredViewAsType(source, 2131296716, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298023, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, 2131298070, "field 'tvPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, 2131297954, "field 'tvHospital'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, 2131297854, "field 'tvDepartment'", TextView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, 2131297778, "field 'tvAttend'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, 2131297734, "field 'tvConsult'", TextView.class);
    // The last two fields are plain View, so they are found without a type check.
    target.viewBottom = Utils.findRequiredView(source, 2131298273, "field 'viewBottom'");
    target.llLeft = Utils.findRequiredView(source, 2131297499, "field 'llLeft'");
  }

  @Override
  public void unbind() {
  }
}
