/*
 * Binds MyReservationListActivity's empty view, refresh layout, list and find-doctor button, and
 * clears them again in unbind. The find-doctor button gets one debounced listener that calls
 * onViewClicked and then onViewClick, so a single click runs both handlers. unbind nulls the
 * fields and detaches that listener, and it may be called only once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class MyReservationListActivity_ViewBinding implements Unbinder {
    private MyReservationListActivity target;

    private View viewFindDoctor;

    @UiThread
    public MyReservationListActivity_ViewBinding(final MyReservationListActivity target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyLayout'", RelativeLayout.class);
        // One lookup serves the field and both click handlers. The description names all three and
        // is used in the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.btnFindDoctor, "field 'mBtnFindDoctor', method 'onViewClicked', and method 'onViewClick'");
        target.mBtnFindDoctor = Utils.castView(view, R.id.btnFindDoctor, "field 'mBtnFindDoctor'", TextView.class);
        viewFindDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked opens the hospital list. onViewClick then switches MainActivity's
                // tab and finishes this activity.
                target.onViewClicked(v);
                target.onViewClick(v);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.reverRecycleView, "field 'mRecycleView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyReservationListActivity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyLayout = null;
        target.mBtnFindDoctor = null;
        target.mRefreshLayout = null;
        target.mRecycleView = null;

        viewFindDoctor.setOnClickListener(null);
        viewFindDoctor = null;
    }
}
