/*
 * Connects MoneyCartActivity's fields to the views of its inflated layout, and sends clicks on ten
 * of those views to the activity's single onViewClicked handler. The constructor does all the work
 * in one pass. Each view is looked up in source by id and cast to the field's type, and each
 * clickable one is also kept in this object's fields and given a debouncing listener. The activity
 * must already have its content view so that source holds every id. A missing id or a view of the
 * wrong type makes the lookup throw, with the quoted field text in the message.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.CommonEmptyView;

public class MoneyCartActivity_ViewBinding implements Unbinder {
    /**
     * Each view that gets a click listener is kept here as well as in the activity, one field per
     * clickable view.
     */
    private View ivSelectAllEditView;
    private View tvSelectAllEditView;
    private View tvDeleteView;
    private View rlShowDiscountView;
    private View tvTipView;
    private View ivCloseTipView;
    private View llTipView;
    private View ivSelectAllView;
    private View tvSelectAllView;
    private View tvSubmitView;

    /**
     * Runs the lookups in layout order. Because every listener calls the same target method,
     * onViewClicked has to tell the ten views apart by their ids.
     */
    public MoneyCartActivity_ViewBinding(MoneyCartActivity target, View source) {
        // A plain field binding: findRequiredViewAsType finds the id under source and casts it in
        // one call, so a view with no click handler skips the separate find and cast steps.
        target.llCalculation = Utils.findRequiredViewAsType(source, 2131296873, "field 'llCalculation'", LinearLayout.class);
        // Each clickable view is first found as a plain View, so the same reference can be cast
        // into the activity field and also stored here for the listener.
        View view = Utils.findRequiredView(source, R.id.ivSelectAllEdit, "field 'ivSelectAllEdit' and method 'onViewClicked'");
        target.ivSelectAllEdit = Utils.castView(view, R.id.ivSelectAllEdit, "field 'ivSelectAllEdit'", ImageView.class);
        this.ivSelectAllEditView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvSelectAllEdit, "field 'tvSelectAllEdit' and method 'onViewClicked'");
        target.tvSelectAllEdit = Utils.castView(view2, R.id.tvSelectAllEdit, "field 'tvSelectAllEdit'", TextView.class);
        this.tvSelectAllEditView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view3, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        this.tvDeleteView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.llEdit = Utils.findRequiredViewAsType(source, 2131296893, "field 'llEdit'", LinearLayout.class);
        // The discount row is clickable and bound the same way as the edit-mode controls; its
        // sibling rl_no_discount, bound below, gets no listener.
        View view4 = Utils.findRequiredView(source, 2131297546, "field 'rl_show_discount' and method 'onViewClicked'");
        target.rl_show_discount = Utils.castView(view4, 2131297546, "field 'rl_show_discount'", RelativeLayout.class);
        this.rlShowDiscountView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.rl_no_discount = Utils.findRequiredViewAsType(source, 2131297511, "field 'rl_no_discount'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, 2131298179, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(view5, 2131298179, "field 'tvTip'", TextView.class);
        this.tvTipView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onViewClicked'");
        target.ivCloseTip = Utils.castView(view6, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
        this.ivCloseTipView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The tip row, its text and its close icon each have their own listener, so a tap on any
        // of the three reaches onViewClicked with a different view.
        View view7 = Utils.findRequiredView(source, 2131297001, "field 'llTip' and method 'onViewClicked'");
        target.llTip = Utils.castView(view7, 2131297001, "field 'llTip'", LinearLayout.class);
        this.llTipView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The list, the empty-state view and the refresh container are bound for the activity's
        // own use and get no listeners here.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297416, "field 'recyclerView'", RecyclerView.class);
        target.commonEmpty = Utils.findRequiredViewAsType(source, 2131296455, "field 'commonEmpty'", CommonEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.ivSelectAll, "field 'ivSelectAll' and method 'onViewClicked'");
        target.ivSelectAll = Utils.castView(view8, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
        this.ivSelectAllView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view9, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
        this.tvSelectAllView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Both total-price texts and the coupon-price text are display-only fields.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, 2131298196, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, 2131298197, "field 'tvTotalPrice2'", TextView.class);
        target.tv_coupon_price = Utils.findRequiredViewAsType(source, 2131297839, "field 'tv_coupon_price'", TextView.class);
        // The submit button is the last clickable view. Like the others it is cast to TextView, so
        // a different widget type under this id fails when the binding is built.
        View view10 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view10, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
