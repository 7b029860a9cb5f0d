/*
 * Binds AddCustomSportActivity's name, minutes and calories inputs from the inflated view by id.
 * Each lookup is required and cast to EditText, so a missing id fails at bind time.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddCustomSportActivity_ViewBinding implements Unbinder {
  public AddCustomSportActivity_ViewBinding(AddCustomSportActivity target, View source) {
    target.et_sport_name = Utils.findRequiredViewAsType(source, R.id.et_sport_name, "field 'et_sport_name'", EditText.class);
    target.et_sport_minutes = Utils.findRequiredViewAsType(source, R.id.et_sport_minutes, "field 'et_sport_minutes'", EditText.class);
    target.et_sport_calories = Utils.findRequiredViewAsType(source, R.id.et_sport_calories, "field 'et_sport_calories'", EditText.class);
  }

  /**
   * Clears nothing; the three fields stay bound.
   */
  @Override public void unbind()
  {

  }
}
