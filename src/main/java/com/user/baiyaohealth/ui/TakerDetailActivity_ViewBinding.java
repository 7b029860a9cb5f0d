/*
 * Binds TakerDetailActivity's list and submit views the same way as the confirm screen's binding,
 * since both screens use one layout. Clicks on tv_submit go through a debouncing listener to
 * onViewClicked, which opens payment. unbind nulls the two activity fields, detaches the listener
 * and clears target, so calling it twice throws IllegalStateException.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerDetailActivity_ViewBinding implements Unbinder {
    private TakerDetailActivity target;

    private View viewSubmit;

    @UiThread
    public TakerDetailActivity_ViewBinding(TakerDetailActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
        // tv_submit is looked up once and serves both as the tvSubmit field and as the click
        // source; the description names both in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.tvSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
