/*
 * Binds AddCustomDietActivity's three input fields and four label views from the inflated view by
 * id, assigning each to the activity's package-visible field. Every lookup is required and typed,
 * so a layout that lacks one of these ids fails at bind time instead of leaving a null field.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class AddCustomDietActivity_ViewBinding implements Unbinder {
  public AddCustomDietActivity_ViewBinding(AddCustomDietActivity target, View source) {
    target.et_sport_name = Utils.findRequiredViewAsType(source, R.id.et_sport_name, "field 'et_sport_name'", EditText.class);
    target.et_sport_minutes = Utils.findRequiredViewAsType(source, R.id.et_sport_minutes, "field 'et_sport_minutes'", EditText.class);
    target.et_sport_calories = Utils.findRequiredViewAsType(source, R.id.et_sport_calories, "field 'et_sport_calories'", EditText.class);
    target.tv_left1 = Utils.findRequiredViewAsType(source, R.id.tv_left1, "field 'tv_left1'", TextView.class);
    target.tv_left2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'tv_left2'", TextView.class);
    target.tv_left3 = Utils.findRequiredViewAsType(source, R.id.tv_left3, "field 'tv_left3'", TextView.class);
    target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
  }

  /**
   * Releases nothing; the bound views stay assigned to the activity after unbinding.
   */
  @Override public void unbind()
  {

  }
}
