/*
 * Connects PayTypeActivity's fields and click handler to the views in its layout, and releases
 * them in unbind. Every lookup is required and typed, so a missing id or a view of another class
 * fails in the constructor. The two provider rows, the submit button and the title-bar back button
 * all route to the one onViewClicked, which tells them apart by view id. Their views are kept in
 * fields so that unbind can detach those listeners.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
    private PayTypeActivity target;
    /**
     * Only views that carry click listeners are kept here; plain bound views are reached through
     * target.
     */
    private View llWechatView;
    private View llAlipayView;
    private View tvSubmitView;
    private View btnLeftView;

    @UiThread
    public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        // One view serves as both the llWechat field and a click source, so it is looked up once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatView = view;
        // The debouncing listener ignores taps that follow too closely on one another. It passes
        // the clicked view on, which is what lets onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_pay_countdown, "field 'mTvCountDown'", TextView.class);

        // btn_left is only a click source, so no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
        btnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayTypeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.ivWechat = null;
        target.llWechat = null;
        target.ivAlipay = null;
        target.llAlipay = null;
        target.tvSubmit = null;
        target.mTvCountDown = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listener objects.
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
    }
}
