/*
 * Binds the herbal medicine row's tag flow layout for TakerDetail2Adapter.HerbalViewHolderContent.
 * It finds R.id.id_flow_layout in the row view as a HerbalTagFlowLayout. unbind clears nothing, so
 * the field stays set.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.herbal_flow.HerbalTagFlowLayout;

@SuppressWarnings("ALL")
public class TakerDetail2Adapter$HerbalViewHolderContent_ViewBinding implements Unbinder {
  public TakerDetail2Adapter$HerbalViewHolderContent_ViewBinding(TakerDetail2Adapter.HerbalViewHolderContent target,
      View source) {
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flow_layout, "field 'mTagFlowLayout'", HerbalTagFlowLayout.class);
  }

  @Override
  public void unbind() {
  }
}
