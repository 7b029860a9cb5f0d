/*
 * Assigns FormDataFragment's list and refresh layout from the inflated root.
 * findRequiredViewAsType throws if either view is missing or has the wrong type, and unbind does
 * nothing.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FormDataFragment_ViewBinding implements Unbinder {
    public FormDataFragment_ViewBinding(FormDataFragment fragment, View root) {
        fragment.recyclerView = Utils.findRequiredViewAsType(root, 2131297416, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(root, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
