/*
 * Wires CheckImproveInfosActivity's views by id from the given root view: each required view is
 * looked up, cast and stored in a target field, and seven of them also get a click listener. Every
 * listener forwards to the single target.onViewClicked(View), so that method has to tell the seven
 * apart by the view it receives. The click views are also kept in this object's fields, next to
 * the target's own references to them.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CheckImproveInfosActivity_ViewBinding implements Unbinder {
    /**
     * Each of these seven fields holds the same View the target was given for that id, assigned
     * right after its cast succeeds.
     */
    private View confirmView;
    private View scanView;
    private View sexView;
    private View liveAddressView;
    private View birthdayView;
    private View hospitalView;
    private View serviceAreaView;
    public CheckImproveInfosActivity_ViewBinding(final CheckImproveInfosActivity target, View view) {
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent from the layout, so a layout edit that drops any of these ids fails at bind
        // time, with the fields assigned before the throw left set.
        View clickView =  Utils.findRequiredView(
                view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(
                clickView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = clickView;

        // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
        // runs on the main thread, so a quick double tap calls onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The ID-card and name fields are bound by type only and get no listener, so taps on them
        // never reach onViewClicked.
        target.etIdcard = Utils.findRequiredViewAsType(view, R.id.et_idcard, "field 'etIdcard'", EditText.class);


        // clickView is reused for each clickable view; each listener takes v from the click
        // itself, not from this variable, so reassigning it does not change which view earlier
        // listeners report.
        clickView = Utils.findRequiredView(view, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");

        target.ivScan = Utils.castView(clickView, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        this.scanView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.et_name = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'et_name'", EditText.class);


        // Although named like edit fields, the sex, address, birthday, hospital and area views are
        // cast to TextView and act as tap targets routed to onViewClicked.
        clickView = Utils.findRequiredView(view, R.id.et_sex, "field 'et_sex' and method 'onViewClicked'");

        target.et_sex = Utils.castView(clickView, R.id.et_sex, "field 'et_sex'", TextView.class);
        this.sexView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });




        clickView = Utils.findRequiredView(view, R.id.et_live_address, "field 'et_live_address' and method 'onViewClicked'");

        target.et_live_address = Utils.castView(clickView, R.id.et_live_address, "field 'et_live_address'", TextView.class);
        this.liveAddressView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        clickView = Utils.findRequiredView(view, R.id.et_birthday, "field 'et_birthday' and method 'onViewClicked'");

        target.et_birthday = Utils.castView(clickView, R.id.et_birthday, "field 'et_birthday'", TextView.class);
        this.birthdayView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        clickView = Utils.findRequiredView(view, R.id.et_hospital, "field 'et_hospital' and method 'onViewClicked'");

        target.et_hospital = Utils.castView(clickView, R.id.et_hospital, "field 'et_hospital'", TextView.class);
        this.hospitalView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });





        clickView = Utils.findRequiredView(view, R.id.et_service_area, "field 'et_service_area' and method 'onViewClicked'");

        target.et_service_area = Utils.castView(clickView, R.id.et_service_area, "field 'et_service_area'", TextView.class);
        this.serviceAreaView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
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
