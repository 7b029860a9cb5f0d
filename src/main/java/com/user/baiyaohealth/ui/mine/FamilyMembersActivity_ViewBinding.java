/*
 * Assigns FamilyMembersActivity's list and refresh-layout fields by view id. No listeners are
 * attached, so unbind has nothing to undo.
 */
package com.user.baiyaohealth.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FamilyMembersActivity_ViewBinding implements Unbinder {
    public FamilyMembersActivity_ViewBinding(FamilyMembersActivity activity, View source) {
        activity.recyclerView = Utils.findRequiredViewAsType(source, 2131297416, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
