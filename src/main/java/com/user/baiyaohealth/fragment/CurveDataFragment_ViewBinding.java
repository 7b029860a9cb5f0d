/*
 * Binds CurveDataFragment's three tab TextViews and routes their clicks to onViewClicked. For each
 * id, the constructor finds the required view, casts it into the fragment field, keeps the view in
 * its own field, and attaches a DebouncingOnClickListener. That listener ignores repeated clicks
 * in quick succession, so rapid taps do not start several loads at once. unbind does nothing, and
 * the stored views and listeners stay in place.
 */
package com.user.baiyaohealth.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CurveDataFragment_ViewBinding implements Unbinder {
    /**
     * These fields hold the same view objects assigned to the fragment's tab fields.
     */
    private View sevenClickView;
    private View thirtyClickView;
    private View ninetyClickView;

    public CurveDataFragment_ViewBinding(CurveDataFragment target, View view) {
        // The description names both the field and the click method, so a missing view reports
        // both bindings that depend on it.
        View sevenView = Utils.findRequiredView(view, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a TextView.
        target.tvSeven = Utils.castView(sevenView, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        sevenClickView = sevenView;
        sevenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same method, which tells the tabs apart by the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        View thirtyView = Utils.findRequiredView(view, R.id.tv_thirty, "field 'tvThirty' and method 'onViewClicked'");
        target.tvThirty = Utils.castView(thirtyView, R.id.tv_thirty, "field 'tvThirty'", TextView.class);
        thirtyClickView = thirtyView;
        thirtyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View ninetyView = Utils.findRequiredView(view, R.id.tv_ninety, "field 'tvNinety' and method 'onViewClicked'");
        target.tvNinety = Utils.castView(ninetyView, R.id.tv_ninety, "field 'tvNinety'", TextView.class);
        ninetyClickView = ninetyView;
        ninetyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
