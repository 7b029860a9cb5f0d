/*
 * Looks up each view of a sport row by resource ID in the row view and assigns it to the matching
 * holder field, typed as TextView, ImageView or RelativeLayout as required. A missing view makes
 * the lookup throw, with the quoted field name in its message.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class BloodSugarSportAdapterNew$BloodSugarMedicineHolder_ViewBinding implements Unbinder {
  public BloodSugarSportAdapterNew$BloodSugarMedicineHolder_ViewBinding(
      BloodSugarSportAdapterNew.BloodSugarMedicineHolder target, View source) {
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.tv_sport_name = Utils.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tv_sport_name'", TextView.class);
    target.iv_sport_delete = Utils.findRequiredViewAsType(source, R.id.iv_sport_delete, "field 'iv_sport_delete'", ImageView.class);
    target.tv_sport_unit = Utils.findRequiredViewAsType(source, R.id.tv_sport_unit, "field 'tv_sport_unit'", TextView.class);
    target.tv_sport_dose = Utils.findRequiredViewAsType(source, R.id.tv_sport_dose, "field 'tv_sport_dose'", TextView.class);
    target.tv_sport_count = Utils.findRequiredViewAsType(source, R.id.tv_sport_count, "field 'tv_sport_count'", TextView.class);
    target.rl_sport_item = Utils.findRequiredViewAsType(source, R.id.rl_sport_item, "field 'rl_sport_item'", RelativeLayout.class);
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
