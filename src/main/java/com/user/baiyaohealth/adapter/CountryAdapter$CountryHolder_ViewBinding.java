/*
 * Binds the country-name text, bottom divider and row container of a CountryAdapter.CountryHolder
 * to its fields, and nulls them in unbind. bottomLine and rl_item are looked up as plain Views
 * with no type check. Every lookup throws if its id is missing, and a second unbind throws because
 * target is already cleared.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CountryAdapter$CountryHolder_ViewBinding implements Unbinder {
  private CountryAdapter.CountryHolder target;

  public CountryAdapter$CountryHolder_ViewBinding(CountryAdapter.CountryHolder target, View source) {
    this.target = target;
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rl_item = Utils.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
  }

  @Override
  public void unbind() {
    CountryAdapter.CountryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.bottomLine = null;
    target.rl_item = null;
  }
}
