/*
 * Connects MyIllnessListActivity's fields to views in the inflated layout and routes clicks on the
 * two add buttons to onViewClicked; unbind undoes all of it. The constructor looks up each view by
 * id and casts it to the field's type. The two clickable views are also kept in their own fields
 * so unbind can remove their listeners. The binding holds the target until unbind, which nulls
 * each bound field and may run only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class MyIllnessListActivity_ViewBinding implements Unbinder {
    private MyIllnessListActivity target;

    private View viewAddIllnessHis;
    private View viewAddIllness;

    @UiThread
    public MyIllnessListActivity_ViewBinding(final MyIllnessListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required. If the id is missing from the layout, the quoted field
        // description becomes part of the error that is thrown.
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_person_top, "field 'll_top'", LinearLayout.class);

        target.mIllnessCaseName = Utils.findRequiredViewAsType(source, R.id.illnesscase_name, "field 'mIllnessCaseName'", TextView.class);
        target.mIllnessCaseInfo = Utils.findRequiredViewAsType(source, R.id.illnesscase_info, "field 'mIllnessCaseInfo'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.mIllnessRecycleView = Utils.findRequiredViewAsType(source, R.id.illness_list, "field 'mIllnessRecycleView'", RecyclerView.class);
        // Where a view also gets a listener, findRequiredView followed by castView is used, which
        // keeps the raw View for unbind.
        view = Utils.findRequiredView(source, R.id.btn_add_illnessHis, "field 'mBtnAddIllnessHis' and method 'onViewClicked'");
        target.mBtnAddIllnessHis = Utils.castView(view, R.id.btn_add_illnessHis, "field 'mBtnAddIllnessHis'", TextView.class);
        viewAddIllnessHis = view;
        // The debounced listener forwards to onViewClicked, which switches on the view id. Both
        // add buttons go through this same path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
        target.haveDataLayout = Utils.findRequiredViewAsType(source, R.id.haveDataLayout, "field 'haveDataLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_illness, "field 'mBtnAddIllness' and method 'onViewClicked'");
        target.mBtnAddIllness = Utils.castView(view, R.id.btn_add_illness, "field 'mBtnAddIllness'", TextView.class);
        viewAddIllness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyIllnessListActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_top = null;

        target.mIllnessCaseName = null;
        target.mIllnessCaseInfo = null;
        target.refresh_layout = null;
        target.mIllnessRecycleView = null;
        target.mBtnAddIllnessHis = null;
        target.emptyView = null;
        target.haveDataLayout = null;
        target.mBtnAddIllness = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listeners.
        viewAddIllnessHis.setOnClickListener(null);
        viewAddIllnessHis = null;
        viewAddIllness.setOnClickListener(null);
        viewAddIllness = null;
    }
}
