/*
 * Connects SubscribePaySuccessActivity to its layout with Butter Knife. The constructor stores two
 * buttons and two interrogation text views in the activity's fields, and sends clicks from both
 * buttons and from btn_left to one handler. unbind must run at most once; it nulls those fields
 * and detaches all three listeners.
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

public class SubscribePaySuccessActivity_ViewBinding implements Unbinder {
    private SubscribePaySuccessActivity target;

    private View viewLaterOn;

    private View viewImprove;

    /**
     * btn_left has no field on the activity, so this reference is the only handle unbind has to
     * detach its listener.
     */
    private View viewLeft;

    @UiThread
    public SubscribePaySuccessActivity_ViewBinding(SubscribePaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and its message names the field
        // and method, so a layout missing btn_laterOn fails when binding instead of on first use.
        view = Utils.findRequiredView(source, R.id.btn_laterOn, "field 'mBtnLaterOn' and method 'onViewClicked'");
        target.mBtnLaterOn = Utils.castView(view, R.id.btn_laterOn, "field 'mBtnLaterOn'", TextView.class);
        viewLaterOn = view;
        // All three clickable views call the same onViewClicked(View), which has to tell them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_improve, "field 'mBtnImprove' and method 'onViewClicked'");
        target.mBtnImprove = Utils.castView(view, R.id.btn_improve, "field 'mBtnImprove'", TextView.class);
        viewImprove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_InterrogationNumber = Utils.findRequiredViewAsType(source, R.id.tv_InterrogationNumber, "field 'tv_InterrogationNumber'", TextView.class);
        target.tv_InterrogationTime = Utils.findRequiredViewAsType(source, R.id.tv_InterrogationTime, "field 'tv_InterrogationTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
        viewLeft = view;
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
        SubscribePaySuccessActivity target = this.target;
        // Clearing target just below means any later call ends here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnLaterOn = null;
        target.mBtnImprove = null;
        target.tv_InterrogationNumber = null;
        target.tv_InterrogationTime = null;

        viewLaterOn.setOnClickListener(null);
        viewLaterOn = null;
        viewImprove.setOnClickListener(null);
        viewImprove = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
