/*
 * Binds ApplyRefundActivity's list and submit button from the given root view. The submit button's
 * clicks go to onViewClick. Both views are required, so a layout missing either id makes
 * construction throw.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_commit_refund, "field 'tv_commit_refund' and method 'onViewClick'");
        target.tv_commit_refund = Utils.castView(view, R.id.tv_commit_refund, "field 'tv_commit_refund'", TextView.class);
        this.commitView = view;
        // Clicks pass through debouncing first, so a rapid double tap does not reach onViewClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    private View commitView;

    @Override
    public void unbind() {
    }
}
