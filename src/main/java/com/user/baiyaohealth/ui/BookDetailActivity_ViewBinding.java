/*
 * Connects BookDetailActivity to its layout. The constructor finds the list and the five action
 * buttons in source by id and stores them in the activity's fields. It sends every button click to
 * onViewClicked and keeps each button here so unbind can detach its listener later. unbind clears
 * the activity's fields and the listeners, and it may run only once.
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

public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BookDetailActivity target;

    private View tvCancelView;
    private View tvPayView;
    private View tvPrefectView;
    private View tvGotoRoomView;
    private View tvAgainView;

    @UiThread
    public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or a view of the wrong type, makes the lookup throw, and the quoted
        // field name appears in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not open two dialogs or two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_prefect, "field 'tvPrefect' and method 'onViewClicked'");
        target.tvPrefect = Utils.castView(view, R.id.tv_prefect, "field 'tvPrefect'", TextView.class);
        tvPrefectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto_room, "field 'tvGotoRoom' and method 'onViewClicked'");
        target.tvGotoRoom = Utils.castView(view, R.id.tv_goto_room, "field 'tvGotoRoom'", TextView.class);
        tvGotoRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
        target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        tvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookDetailActivity target = this.target;
        // A second call throws instead of working on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity with no references to views from this layout.
        target.recyclerView = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.tvPrefect = null;
        target.tvGotoRoom = null;
        target.tvAgain = null;

        // Removing the listeners means the views no longer call back into the activity after
        // unbinding.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvPrefectView.setOnClickListener(null);
        tvPrefectView = null;
        tvGotoRoomView.setOnClickListener(null);
        tvGotoRoomView = null;
        tvAgainView.setOnClickListener(null);
        tvAgainView = null;
    }
}
