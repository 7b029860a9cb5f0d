/*
 * Binds SelectMedicalAreaActivity's two RecyclerView fields to the city and county lists in its
 * layout, failing if either view is missing or has another type. No listeners are installed here,
 * so unbind has nothing to release.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SelectMedicalAreaActivity_ViewBinding implements Unbinder {

  public SelectMedicalAreaActivity_ViewBinding(SelectMedicalAreaActivity target, View source) {
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.country_recyclerView, "field 'countryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
