/*
 * Looks up the avatar, the six text views, the bottom view and the left-side area of a doctor row
 * by resource ID and assigns them to the holder's fields. A missing view makes the lookup throw,
 * with the quoted field name in its message.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import io.rong.imkit.widget.AsyncImageView;

public class BookDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BookDoctorAdapter$ViewHolder_ViewBinding(BookDoctorAdapter.ViewHolder target, View source) {
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AsyncImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    // These two are bound as plain View, with no type check.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.rlLeft = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
  }

  /**
   * Nothing is released on unbind.
   */
  @Override
  public void unbind() {
  }
}
