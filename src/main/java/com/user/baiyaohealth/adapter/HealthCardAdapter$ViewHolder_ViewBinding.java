/*
 * Connects the HealthCardAdapter card holder's eight text views and its VIP badge to the views in
 * item_health_card; each lookup throws if the id is absent or the view has another type.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class HealthCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HealthCardAdapter$ViewHolder_ViewBinding(HealthCardAdapter.ViewHolder target, View source) {
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvHealthInfo = Utils.findRequiredViewAsType(source, R.id.tv_health_info, "field 'tvHealthInfo'", TextView.class);
    target.tvSickInfo = Utils.findRequiredViewAsType(source, R.id.tv_sick_info, "field 'tvSickInfo'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    target.tvLifeInfo = Utils.findRequiredViewAsType(source, R.id.tv_life_info, "field 'tvLifeInfo'", TextView.class);
    // The badge field keeps its underscored name, which the error message quotes as is.
    target.iv_is_vip = Utils.findRequiredViewAsType(source, R.id.iv_is_vip, "field 'iv_is_vip'", ImageView.class);
  }

  /**
   * Unbinding clears nothing; the card holder is not kept after binding anyway.
   */
  @Override
  public void unbind() {
  }
}
