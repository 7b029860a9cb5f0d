/*
 * Finds the search box, refresh layout, doctor list and empty view in the root view and assigns
 * them to the fragment's fields. findRequiredViewAsType throws if any of these views is missing
 * from the layout or has another type.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class SelectDoctorFragment_ViewBinding implements Unbinder {

    public SelectDoctorFragment_ViewBinding(SelectDoctorFragment target, View source) {
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The empty view is toggled against the list by loadDoctors, so it must exist in the same
        // layout as the list.
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
    }
}
