/*
 * Looks up the refresh layout and the RecyclerView by id in the given root view and writes them
 * into the activity's fields; findRequiredViewAsType throws if either view is missing or has the
 * wrong type. unbind leaves both fields assigned.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class BloodsugarDataActivity_ViewBinding implements Unbinder {
    public BloodsugarDataActivity_ViewBinding(BloodsugarDataActivity bloodsugarDataActivity, View view) {
        bloodsugarDataActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        bloodsugarDataActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
