/*
 * Finds the list and refresh views inside the given root view and assigns them to the fragment's
 * fields. findRequiredViewAsType throws if a view is absent or has another type, so the fields are
 * never left null by this step.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class MyInfosNewFragment_ViewBinding implements Unbinder {

    public MyInfosNewFragment_ViewBinding(MyInfosNewFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297634, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
