/*
 * Connects CommitSubscribeInfoActivity's five text fields to views in its layout and sends
 * commit-button clicks to onViewClicked with the clicked view. unbind reverses this once.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CommitSubscribeInfoActivity_ViewBinding implements Unbinder {
    private CommitSubscribeInfoActivity target;

    /**
     * The commit button has no field of its own, so its view is kept here only to remove its
     * listener later.
     */
    private View viewBtnCommit;

    @UiThread
    public CommitSubscribeInfoActivity_ViewBinding(final CommitSubscribeInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.register_price_value, "field 'mTvPrice'", TextView.class);
        target.mTvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvFinalPrice'", TextView.class);
        target.mDateTime = Utils.findRequiredViewAsType(source, R.id.inter_time_value, "field 'mDateTime'", TextView.class);
        target.mDocInfo = Utils.findRequiredViewAsType(source, R.id.subscribe_doctor_info, "field 'mDocInfo'", TextView.class);
        target.mTvsicker = Utils.findRequiredViewAsType(source, R.id.tv_sicker, "field 'mTvsicker'", TextView.class);
        // The button is looked up only to attach the handler. A missing id throws, naming the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        viewBtnCommit = view;
        // The debouncing listener drops rapid repeat taps, which limits duplicate reservation
        // submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommitSubscribeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPrice = null;
        target.mTvFinalPrice = null;
        target.mDateTime = null;
        target.mDocInfo = null;
        target.mTvsicker = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
