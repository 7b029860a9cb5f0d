/*
 * Butter Knife view binding for SelectPatientActivity: it fills the list, refresh layout and Next
 * button fields from the given view. It also makes a tap on tv_next call onViewClick, which is how
 * that method's @OnClick with no ids receives clicks. Missing or mistyped views throw during
 * construction.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;

public class SelectPatientActivity_ViewBinding implements Unbinder {
    /**
     * Holds the Next button view, found once and used both for the field and for the listener.
     */
    private View tvNextView;

    public SelectPatientActivity_ViewBinding(SelectPatientActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A single lookup serves both the cast into tvNext and the click listener below.
        tvNextView = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClick'");
        target.tvNext = Utils.castView(tvNextView, R.id.tv_next, "field 'tv_next'", TextView.class);
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it, so a quick double tap does not run goNext twice.
        tvNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
