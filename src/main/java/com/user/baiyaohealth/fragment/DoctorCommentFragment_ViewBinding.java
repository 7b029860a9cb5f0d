/*
 * Wires DoctorCommentFragment's four view fields by looking up each id in the inflated root.
 * Butter Knife's findRequiredViewAsType throws when a view is missing or has the wrong type.
 * unbind does nothing, so the fields keep their views after unbinding.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.widget.CommonEmptyView;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class DoctorCommentFragment_ViewBinding implements Unbinder {
    public DoctorCommentFragment_ViewBinding(DoctorCommentFragment fragment, View root) {
        fragment.refreshLayout = Utils.findRequiredViewAsType(root, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.mFlowLayout = Utils.findRequiredViewAsType(root, 2131296611, "field 'mFlowLayout'", TagFlowLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(root, 2131297416, "field 'recyclerView'", RecyclerView.class);
        fragment.empty_view = Utils.findRequiredViewAsType(root, R.id.empty_view, "field 'empty_view'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
    }
}
