/*
 * Binds EditMedicineRecordActivity's list and refresh layout to its fields; both views are
 * required, so a missing id throws. No click handlers are bound here.
 */
package com.user.baiyaohealth.ui.drugs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class EditMedicineRecordActivity_ViewBinding implements Unbinder {
  public EditMedicineRecordActivity_ViewBinding(EditMedicineRecordActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  public void unbind() {

  }
}
