package com.user.baiyaohealth.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyMembersActivity_ViewBinding implements Unbinder {
    public FamilyMembersActivity_ViewBinding(FamilyMembersActivity activity, View source) {
        activity.recyclerView = c_2.c(source, 2131297416, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = c_2.c(source, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
