/*
 * Connects CurvePopupWindow to its inflated layout. For each of seven view ids it looks the view
 * up, checks its type, stores it in the matching field of the popup and attaches a click listener
 * that calls the popup's onViewClicked. ButterKnife.bind(target, view) reaches this constructor,
 * so every field is set before the popup's constructor continues past its bind call.
 */
package com.user.baiyaohealth.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CurvePopupWindow_ViewBinding implements Unbinder {
    /**
     * Each field keeps the view that received a click listener below.
     */
    private View tvLunchBeforeView;
    private View tvDinnerBeforeView;
    private View llBeforeView;
    private View tvBreakfastAfterView;
    private View tvLunchAfterView;
    private View tvDinnerAfterView;
    private View llAfterView;

    /**
     * Bindings run in a fixed order. A lookup that fails stops the constructor, leaving the later
     * fields unset.
     */
    public CurvePopupWindow_ViewBinding(CurvePopupWindow target, View source) {
        // The search runs in the inflated popup layout passed as source. The description names the
        // field and the method, so a missing id is reported with both.
        View tvLunchBefore = Utils.findRequiredView(source, R.id.tv_lunch_before, "field 'tvLunchBefore' and method 'onViewClicked'");
        // castView checks that the view is a TextView before it is assigned to the popup's
        // package-visible field.
        target.tvLunchBefore = Utils.castView(tvLunchBefore, R.id.tv_lunch_before, "field 'tvLunchBefore'", TextView.class);
        tvLunchBeforeView = tvLunchBefore;
        // The debouncing listener suppresses clicks that follow one another too quickly. It then
        // forwards to the single handler, which switches on the view id.
        tvLunchBefore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvDinnerBefore = Utils.findRequiredView(source, R.id.tv_dinner_before, "field 'tvDinnerBefore' and method 'onViewClicked'");
        target.tvDinnerBefore = Utils.castView(tvDinnerBefore, R.id.tv_dinner_before, "field 'tvDinnerBefore'", TextView.class);
        tvDinnerBeforeView = tvDinnerBefore;
        tvDinnerBefore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The before-group container is bound as a LinearLayout and gets the same handler. In
        // onViewClicked its id matches no case, so tapping it only dismisses the popup.
        View llBefore = Utils.findRequiredView(source, R.id.ll_before, "field 'llBefore' and method 'onViewClicked'");
        target.llBefore = Utils.castView(llBefore, R.id.ll_before, "field 'llBefore'", LinearLayout.class);
        llBeforeView = llBefore;
        llBefore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvBreakfastAfter = Utils.findRequiredView(source, R.id.tv_breakfast_after, "field 'tvBreakfastAfter' and method 'onViewClicked'");
        target.tvBreakfastAfter = Utils.castView(tvBreakfastAfter, R.id.tv_breakfast_after, "field 'tvBreakfastAfter'", TextView.class);
        tvBreakfastAfterView = tvBreakfastAfter;
        tvBreakfastAfter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvLunchAfter = Utils.findRequiredView(source, R.id.tv_lunch_after, "field 'tvLunchAfter' and method 'onViewClicked'");
        target.tvLunchAfter = Utils.castView(tvLunchAfter, R.id.tv_lunch_after, "field 'tvLunchAfter'", TextView.class);
        tvLunchAfterView = tvLunchAfter;
        tvLunchAfter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvDinnerAfter = Utils.findRequiredView(source, R.id.tv_dinner_after, "field 'tvDinnerAfter' and method 'onViewClicked'");
        target.tvDinnerAfter = Utils.castView(tvDinnerAfter, R.id.tv_dinner_after, "field 'tvDinnerAfter'", TextView.class);
        tvDinnerAfterView = tvDinnerAfter;
        tvDinnerAfter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The after-group container is handled like the before one and is the last of the seven
        // bindings.
        View llAfter = Utils.findRequiredView(source, R.id.ll_after, "field 'llAfter' and method 'onViewClicked'");
        target.llAfter = Utils.castView(llAfter, R.id.ll_after, "field 'llAfter'", LinearLayout.class);
        llAfterView = llAfter;
        llAfter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
