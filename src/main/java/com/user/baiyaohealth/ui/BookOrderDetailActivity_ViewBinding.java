/*
 * Connects BookOrderDetailActivity to its layout. The constructor finds the list and five buttons
 * in source by id, stores them in the activity's fields and sends their clicks to onViewClicked.
 * It does the same for the left title button. The left title button gets a click listener but no
 * field in the activity. Each clickable view is kept here so unbind can remove its listener, and
 * unbind clears everything and may run only once.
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

public class BookOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BookOrderDetailActivity target;

    private View tvCancelView;
    private View tvPayView;
    private View tvPrefectView;
    private View tvAgainView;
    private View tvGotoRoomView;
    private View btnLeftView;

    @UiThread
    public BookOrderDetailActivity_ViewBinding(BookOrderDetailActivity target, View source) {
        this.target = target;

        // A missing view, or a view of the wrong type, makes the lookup throw, and the quoted
        // field name appears in the message.
        target.recyclerView = Utils.findRequiredViewAsType(
                source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(
                view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not start two screens or two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(
                view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_prefect, "field 'tvPrefect' and method 'onViewClicked'");
        target.tvPrefect = Utils.castView(
                view, R.id.tv_prefect, "field 'tvPrefect'", TextView.class);
        tvPrefectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
        target.tvAgain = Utils.castView(
                view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        tvAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto_room, "field 'tvGotoRoom' and method 'onViewClicked'");
        target.tvGotoRoom = Utils.castView(
                view, R.id.tv_goto_room, "field 'tvGotoRoom'", TextView.class);
        tvGotoRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_left has no field in the activity; only its click is wired. It is kept here only so
        // unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
        btnLeftView = view;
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
        BookOrderDetailActivity target = this.target;
        // A second call throws instead of working on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity with no references to views from this layout.
        target.recyclerView = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.tvPrefect = null;
        target.tvAgain = null;
        target.tvGotoRoom = null;

        // Removing the listeners means the six clickable views no longer call back into the
        // activity after unbinding.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvPrefectView.setOnClickListener(null);
        tvPrefectView = null;
        tvAgainView.setOnClickListener(null);
        tvAgainView = null;
        tvGotoRoomView.setOnClickListener(null);
        tvGotoRoomView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
    }
}
