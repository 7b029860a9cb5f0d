/*
 * Attaches OrderDetailActivity's list, submit button and total-price views by id, failing at once
 * if any required view is missing or has the wrong type. Taps on the submit view go through a
 * debouncing listener, which filters rapid repeat taps, to onViewClicked. unbind nulls the fields
 * and removes the listener; after the first call target is null, so repeat calls return early.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View submitView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
        // One view backs both the tvSubmit field and the click handler, so it is looked up once
        // and then cast.
        View targetView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(targetView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = targetView;
        this.submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mListView = null;
        target.tvSubmit = null;
        target.tvTotalPrice = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }

}
