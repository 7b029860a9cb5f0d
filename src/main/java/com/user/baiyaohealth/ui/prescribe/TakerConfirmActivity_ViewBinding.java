/*
 * Wires TakerConfirmActivity's two bound views from the inflated layout and sends taps on
 * tv_submit to onViewClicked through a debouncing listener. unbind reverses this, and it may be
 * called only once.
 */
package com.user.baiyaohealth.ui.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TakerConfirmActivity_ViewBinding implements Unbinder {
    private TakerConfirmActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View submitView;

    public TakerConfirmActivity_ViewBinding(TakerConfirmActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", RecyclerView.class);
        View view;
        // findRequiredView fails at bind time if the layout lacks tv_submit, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakerConfirmActivity target = this.target;
        // A second unbind throws, because the target reference was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.tvSubmit = null;

        // Removing the listener drops the inner class's hold on the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
