/*
 * Binds the pay-order screen's views onto a PayMarketOrderActivity and sends clicks from four
 * views to its onViewClicked method. The constructor looks up each view under the given root and
 * assigns the activity's typed fields. It keeps its own reference to every clickable view and
 * attaches a listener to it, and unbind later detaches those listeners. Because all four listeners
 * forward the same call, the activity tells the clicks apart by the view it receives.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayMarketOrderActivity_ViewBinding implements Unbinder {
    /**
     * These references exist only so unbind can reach the clickable views again, while the
     * activity's own fields hold the typed views.
     */
    private View llWechatView;
    private View llAlipayView;
    private View tvPayView;
    private View clickOnlyView;

    /**
     * Each listener class holds the activity and passes the clicked view through unchanged.
     * ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before it calls
     * doClick.
     */
    class LlWechatClickListener extends DebouncingOnClickListener {
        final PayMarketOrderActivity target;

        LlWechatClickListener(PayMarketOrderActivity payMarketOrderActivity) {
            this.target = payMarketOrderActivity;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    class LlAlipayClickListener extends DebouncingOnClickListener {
        final PayMarketOrderActivity target;

        LlAlipayClickListener(PayMarketOrderActivity payMarketOrderActivity) {
            this.target = payMarketOrderActivity;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    class TvPayClickListener extends DebouncingOnClickListener {
        final PayMarketOrderActivity target;

        TvPayClickListener(PayMarketOrderActivity payMarketOrderActivity) {
            this.target = payMarketOrderActivity;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * This one is bound to a view that has no field on the activity, only the click handler.
     */
    class ClickOnlyViewListener extends DebouncingOnClickListener {
        final PayMarketOrderActivity target;

        ClickOnlyViewListener(PayMarketOrderActivity payMarketOrderActivity) {
            this.target = payMarketOrderActivity;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * Every lookup is made under the root view passed in, which must already contain the layout
     * with all of these ids.
     */
    public PayMarketOrderActivity_ViewBinding(PayMarketOrderActivity payMarketOrderActivity, View view) {
        payMarketOrderActivity.ivWechat = Utils.findRequiredViewAsType(view, 2131296815, "field 'ivWechat'", ImageView.class);
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has the wrong type. A layout mismatch therefore fails here at bind time instead
        // of showing up later as a null field.
        View wechatView = Utils.findRequiredView(view, 2131297010, "field 'llWechat' and method 'onViewClicked'");
        payMarketOrderActivity.llWechat = Utils.castView(wechatView, 2131297010, "field 'llWechat'", LinearLayout.class);
        this.llWechatView = wechatView;
        this.llWechatView.setOnClickListener(new LlWechatClickListener(payMarketOrderActivity));
        payMarketOrderActivity.ivAlipay = Utils.findRequiredViewAsType(view, 2131296711, "field 'ivAlipay'", ImageView.class);
        View alipayView = Utils.findRequiredView(view, 2131296859, "field 'llAlipay' and method 'onViewClicked'");
        payMarketOrderActivity.llAlipay = Utils.castView(alipayView, 2131296859, "field 'llAlipay'", LinearLayout.class);
        this.llAlipayView = alipayView;
        this.llAlipayView.setOnClickListener(new LlAlipayClickListener(payMarketOrderActivity));
        payMarketOrderActivity.mTvCountDown = Utils.findRequiredViewAsType(view, 2131297835, "field 'mTvCountDown'", TextView.class);
        payMarketOrderActivity.tv_price_int = Utils.findRequiredViewAsType(view, 2131298080, "field 'tv_price_int'", TextView.class);
        payMarketOrderActivity.tv_price_decimal = Utils.findRequiredViewAsType(view, 2131298079, "field 'tv_price_decimal'", TextView.class);
        View payView = Utils.findRequiredView(view, 2131298048, "field 'tv_pay' and method 'onViewClicked'");
        payMarketOrderActivity.tv_pay = Utils.castView(payView, 2131298048, "field 'tv_pay'", TextView.class);
        this.tvPayView = payView;
        this.tvPayView.setOnClickListener(new TvPayClickListener(payMarketOrderActivity));
        // This view is looked up only for its click, so it is not cast and gets no activity field.
        this.clickOnlyView = Utils.findRequiredView(view, 2131296406, "method 'onViewClicked'");
        this.clickOnlyView.setOnClickListener(new ClickOnlyViewListener(payMarketOrderActivity));
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is dropped, so the views no longer point
        // to the activity through a listener. The view fields set on the activity in the
        // constructor stay as they are.
        this.llWechatView.setOnClickListener(null);
        this.llWechatView = null;
        this.llAlipayView.setOnClickListener(null);
        this.llAlipayView = null;
        this.tvPayView.setOnClickListener(null);
        this.tvPayView = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
    }
}
