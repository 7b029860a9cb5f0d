/*
 * Fills the city holder's name TextView from the inflated row by its numeric id. ButterKnife's
 * required lookup throws when the view is missing or has another type, and unbind clears nothing.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AreaCityAdapter$CityHolder_ViewBinding implements Unbinder {
  public AreaCityAdapter$CityHolder_ViewBinding(AreaCityAdapter.CityHolder target, View source) {
    target.tvCityName = Utils.findRequiredViewAsType(source, 2131297733, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
