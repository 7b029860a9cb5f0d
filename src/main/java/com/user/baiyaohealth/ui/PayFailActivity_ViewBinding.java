/*
 * Binds PayFailActivity's confirm button and title text by id, failing at once if either is
 * missing or has the wrong type. Confirm taps go through a debouncing listener to onViewClicked.
 * unbind clears both fields and the listener, and later calls return early because target is
 * already null.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayFailActivity_ViewBinding implements Unbinder {
    private PayFailActivity target;
    /**
     * The confirm view is kept so that unbind can detach its listener.
     */
    private View submitView;

    @UiThread
    public PayFailActivity_ViewBinding(PayFailActivity target, View source) {

        this.target = target;
        // One lookup serves both the confirmButton field and the click wiring.
        View targetView = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");

        target.confirmButton = Utils.castView(targetView, R.id.confirm_button, "field 'confirmButton'", TextView.class);
        this.submitView = targetView;
        this.submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
    }

    @Override
    public void unbind() {
        PayFailActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.confirmButton = null;
        target.tvTitlePay = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }

}
