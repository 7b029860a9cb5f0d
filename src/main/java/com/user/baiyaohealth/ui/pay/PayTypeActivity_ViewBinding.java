/*
 * Binds PayTypeActivity's views to its layout and routes its clicks. Each required view is looked
 * up in source and cast to its field type, and the four clickable views call onViewClicked through
 * debouncing listeners. Those four views are also kept in fields so unbind can detach their
 * listeners; unbind then clears every bound field on the activity, and a second call throws.
 */
package com.user.baiyaohealth.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private PayTypeActivity target;

    private View view2131297010;
    private View view2131296859;
    private View view2131298147;
    private View view2131296406;

    public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from source, so every view looked up here
        // must exist in the layout.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        view2131297010 = view;
        // The debouncing listener ignores a further click that arrives before the current one has
        // been handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131298147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.payTypeLine = Utils.findRequiredView(source, R.id.pay_type_line, "field 'payTypeLine'");
        // backBtn has no field; it is bound only for its click, which onViewClicked tells apart by
        // id.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.ivWechat = null;
        target.llWechat = null;
        target.ivAlipay = null;
        target.llAlipay = null;
        target.tvSubmit = null;
        target.mTvCountDown = null;
        target.payTypeLine = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the unbound activity.
        view2131297010.setOnClickListener(null);
        view2131297010 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
    }
}
