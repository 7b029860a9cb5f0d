/*
 * Looks up the three rows of UserSettingActivity, stores them in its fields and attaches
 * debouncing click listeners. About and feedback clicks go to onViewClicked(View), and logout goes
 * to onViewClicked() with no arguments. unbind removes all three listeners and drops its
 * references; a second call throws because aboutView is then null.
 */
package com.user.baiyaohealth.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
    /**
     * These references are kept only so unbind can detach the listeners.
     */
    private View aboutView;
    private View thinkView;
    private View loginOutView;

    public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method from the description string.
        View view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        this.aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_think, "field 'llThink' and method 'onViewClicked'");
        target.llThink = Utils.castView(view2, R.id.ll_think, "field 'llThink'", LinearLayout.class);
        this.thinkView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_loginOut, "field 'llLoginOut' and method 'onViewClicked'");
        target.llLoginOut = Utils.castView(view3, R.id.ll_loginOut, "field 'llLoginOut'", LinearLayout.class);
        this.loginOutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The logout listener calls the overload with no arguments, so the clicked view is
                // not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // aboutView is the marker for all three views because they are set and cleared together.
        if (this.aboutView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.aboutView.setOnClickListener(null);
        this.aboutView = null;
        this.thinkView.setOnClickListener(null);
        this.thinkView = null;
        this.loginOutView.setOnClickListener(null);
        this.loginOutView = null;
    }
}
