/*
 * Wires PaySuccessActivity's bound views and its confirm click to the activity's layout, and
 * undoes the wiring in unbind. The constructor must run after the layout is set, because every
 * lookup is required and throws when an id is missing; unbind may run only once, since a second
 * call throws.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;
    private View confirmButtonView;

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
        // Kept so unbind can remove the listener from the same view.
        confirmButtonView = view;
        // The debouncing listener ignores clicks that follow too closely on one another, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });

        target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmButton = null;
        target.tvTitlePay = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
