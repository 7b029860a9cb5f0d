/*
 * Looks up the fragment's refresh layout, empty view and RecyclerView by id in the inflated layout
 * and stores them in its fields. The lookup fails if a view is missing or has the wrong type.
 * unbind does nothing, so the fields keep their views.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class MedicineHistoryRecordFragment_ViewBinding implements Unbinder {
  public MedicineHistoryRecordFragment_ViewBinding(MedicineHistoryRecordFragment target,
      View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.common_empty = Utils.findRequiredViewAsType(source, R.id.common_empty, "field 'common_empty'", CommonEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
