/*
 * Binds the avatar, name, sex and age views of HealthDetail2lAdapter's member page holder to the
 * include_family_member_item views; each lookup throws if the id is missing or its view type
 * differs.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HealthDetail2lAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HealthDetail2lAdapter$ViewHolder_ViewBinding(HealthDetail2lAdapter.ViewHolder target,
      View source) {
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  /**
   * Nothing is cleared on unbind.
   */
  @Override
  public void unbind() {
  }
}
