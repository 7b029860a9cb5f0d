/*
 * Binds PayOrderDetailActivity's list and submit button by id, failing at once if either is
 * missing or has the wrong type. Submit taps go through a debouncing listener to onViewClicked.
 * unbind nulls both fields and detaches the listener; repeat calls return early once target is
 * null.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayOrderDetailActivity_ViewBinding implements Unbinder {
    private PayOrderDetailActivity target;
    /**
     * Held only so that unbind can remove the listener.
     */
    private View submitView;

    @UiThread
    public PayOrderDetailActivity_ViewBinding(PayOrderDetailActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
        // Looked up once, because the view serves both the tvSubmit field and the click handler.
        View targetView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(targetView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = targetView;
        this.submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mListView = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }

}
