/*
 * Wires HealthDetailAdapter's page holder fields for avatar, name, sex and age to the
 * include_family_member_item views, throwing when an id is missing or has another view type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HealthDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HealthDetailAdapter$ViewHolder_ViewBinding(HealthDetailAdapter.ViewHolder target,
      View source) {
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  /**
   * Unbind clears nothing.
   */
  @Override
  public void unbind() {
  }
}
