/*
 * Binds the single required empty view into EquipInputSugarActivity.emptyView; binding throws if
 * the layout lacks empty_view.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.user.baiyaohealth.widget.CommonEmptyView;

public class EquipInputSugarActivity_ViewBinding implements Unbinder {
  public EquipInputSugarActivity_ViewBinding(EquipInputSugarActivity target, View source) {
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
  }
}
