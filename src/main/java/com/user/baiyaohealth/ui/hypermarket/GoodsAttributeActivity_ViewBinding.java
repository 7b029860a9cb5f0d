/*
 * Wires GoodsAttributeActivity's fields to the views in its inflated layout and routes clicks on
 * five of them to onViewClicked. The constructor resolves every view by id and assigns it to the
 * activity field. For the clickable views it also keeps its own reference, so that unbind can
 * later detach their listeners.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.sku.SkuSelectScrollView;

public class GoodsAttributeActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the listener; the matching activity field is assigned
     * separately.
     */
    private View closeView;

    private View logoView;

    private View submitView;

    private View deleteNumberView;
    private View addNumberView;

    /**
     * Each lookup fails with its quoted description when the id is missing or the view has the
     * wrong type, so a layout change that drops or retypes one of these ids breaks construction.
     */
    public GoodsAttributeActivity_ViewBinding(final GoodsAttributeActivity target, View source) {
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
        target.tvSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tvSelectTip'", TextView.class);
        View view;
        // Clickable views are fetched untyped first, so the same View can take the listener and be
        // stored as a reference, and only then cast for the activity field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.closeView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap on close reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        this.logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);

        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view;
        // Debouncing here also keeps a quick double tap on submit from running the submit checks
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");

        view = Utils.findRequiredView(source, R.id.tv_delete_number, "field 'tvDeleteNumber' and method 'onViewClicked'");
        target.tvDeleteNumber = Utils.castView(view, R.id.tv_delete_number, "field 'tvDeleteNumber'", TextView.class);
        this.deleteNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_add_number, "field 'tvAddNumber' and method 'onViewClicked'");
        target.tvAddNumber = Utils.castView(view, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
        this.addNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        // The quantity row is bound as a field only and gets no listener.
        target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        closeView.setOnClickListener(null);
        closeView = null;
        logoView.setOnClickListener(null);
        logoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        deleteNumberView.setOnClickListener(null);
        deleteNumberView = null;
        addNumberView.setOnClickListener(null);
        addNumberView = null;
    }
}
