/*
 * Fills the hospital holder's name TextView, separator line and clickable row container from the
 * inflated row by numeric id. Each lookup is required, so a missing view fails at bind time, and
 * unbind clears none of them.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AreaHospitalAdapter$HospitalHolder_ViewBinding implements Unbinder {
  public AreaHospitalAdapter$HospitalHolder_ViewBinding(AreaHospitalAdapter.HospitalHolder target,
      View source) {
    target.tvCountryName = Utils.findRequiredViewAsType(source, 2131297735, "field 'tvCountryName'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, 2131296369, "field 'bottomLine'");
    target.rl_item = Utils.findRequiredView(source, 2131297498, "field 'rl_item'");
  }

  @Override
  public void unbind() {
  }
}
