/*
 * Binds HealthyFragment's fields to views in its layout and sends clicks on five of them to
 * onViewClick. The constructor looks up each required view by id and throws with a message naming
 * the field if one is missing. For clickable views it also keeps its own reference and attaches a
 * listener. Clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks.
 */
package com.user.baiyaohealth.fragment.bloodsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.user.baiyaohealth.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the clickable views in fields. unbind is empty, so neither the listeners nor the
 * fragment's fields are cleared.
 */
public class HealthyFragment_ViewBinding implements Unbinder {
    private View xtsjView;
    private View yyjlView;
    private View yytxView;
    private View sugarTargetView;
    private View bloodsugarInputView;

    public HealthyFragment_ViewBinding(HealthyFragment target, View source) {
        // The chained assignment sets the fragment field and the local reference from a single
        // lookup.
        xtsjView = target.tv_xtsj = Utils.findRequiredView(source, R.id.tv_xtsj, "field 'tv_xtsj' and method 'onViewClick'");
        xtsjView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        yyjlView = target.tv_yyjl = Utils.findRequiredView(source, R.id.tv_yyjl, "field 'tv_yyjl' and method 'onViewClick'");
        yyjlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        yytxView = target.tv_yytx = Utils.findRequiredView(source, R.id.tv_yytx, "field 'tv_yytx' and method 'onViewClick'");
        yytxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // findRequiredViewAsType both finds and casts the view, and throws if the id is absent or
        // the view has another type.
        target.tv_input_date = Utils.findRequiredViewAsType(source, 2131297963, "field 'tv_input_date'", TextView.class);
        target.tv_timeslot = Utils.findRequiredViewAsType(source, 2131298178, "field 'tv_timeslot'", TextView.class);
        target.tv_blood_data = Utils.findRequiredViewAsType(source, 2131297785, "field 'tv_blood_data'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, 2131298205, "field 'tv_unit'", TextView.class);
        target.iv_lrxt = Utils.findRequiredViewAsType(source, 2131296762, "field 'iv_lrxt'", ImageView.class);
        target.tv_lrxt = Utils.findRequiredViewAsType(source, 2131297994, "field 'tv_lrxt'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
        // Clickable typed views are found as plain View first and then cast, so one lookup serves
        // both the typed field and the click listener.
        View sugarTarget = Utils.findRequiredView(source, R.id.tv_sugar_target, "field 'tv_sugar_target' and method 'onViewClick'");
        target.tv_sugar_target = Utils.castView(sugarTarget, R.id.tv_sugar_target, "field 'tv_sugar_target'", TextView.class);
        sugarTargetView = sugarTarget;
        sugarTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.rl_health_bg = Utils.findRequiredViewAsType(source, 2131297488, "field 'rl_health_bg'", RelativeLayout.class);
        View bloodsugarInput = Utils.findRequiredView(source, R.id.rl_bloodsugar_input, "field 'rl_bloodsugar_input' and method 'onViewClick'");
        target.rl_bloodsugar_input = Utils.castView(bloodsugarInput, R.id.rl_bloodsugar_input, "field 'rl_bloodsugar_input'", RelativeLayout.class);
        bloodsugarInputView = bloodsugarInput;
        bloodsugarInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297423, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
