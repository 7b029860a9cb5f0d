/*
 * Binds TakerConfirmActivity's list and submit views through Butter Knife, and fails during
 * construction if either id is missing from source. It routes debounced submit clicks to
 * onViewClicked. unbind clears target first, then the two activity fields and the submit listener,
 * so a second unbind throws IllegalStateException.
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

public class TakerConfirmActivity_ViewBinding implements Unbinder {
    private TakerConfirmActivity target;

    /**
     * Kept apart from tvSubmit so that unbind can still detach the listener after the activity
     * field has been nulled.
     */
    private View viewSubmit;

    @UiThread
    public TakerConfirmActivity_ViewBinding(TakerConfirmActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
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
        TakerConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.tvSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
