/*
 * Binds SecondLoginActivity's nine views by id, failing at construction when any id is missing or
 * has another type. Four of them, tv_code_login, tv_change_account, tv_getcode and login_button,
 * get debouncing click listeners that pass the tapped view to target.onViewClicked(View), whose
 * switch on getId tells them apart. The four clickable views are also kept in this object's
 * fields.
 */
package com.user.baiyaohealth.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class SecondLoginActivity_ViewBinding implements Unbinder {
    private View tvCodeLoginView;
    private View tvChangeAccountView;

    private View getCodeView;
    private View loginButtonView;
    /**
     * A missing id throws at the point it is looked up, leaving the fields bound before it
     * assigned and the later ones unassigned.
     */
    public SecondLoginActivity_ViewBinding(final SecondLoginActivity target, View view){
        target.iv_icon = Utils.findRequiredViewAsType(view,R.id.iv_icon,"field 'iv_icon'", ImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(view,R.id.tv_phone,"field 'tv_phone'", TextView.class);
        View clickView = Utils.findRequiredView(view,R.id.tv_code_login,"field 'tv_code_login' and method 'onViewClicked'");
        target.tv_code_login = Utils.castView(clickView, R.id.tv_code_login, "field 'tv_code_login'",TextView.class);
        this.tvCodeLoginView = clickView;

        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                   target.onViewClicked(v);
            }
        });



        clickView = Utils.findRequiredView(view,R.id.tv_change_account,"field 'tv_change_account' and method 'onViewClicked'");
        target.tv_change_account = Utils.castView(clickView, R.id.tv_change_account, "field 'tv_change_account'",TextView.class);
        this.tvChangeAccountView = clickView;

        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });



        target.rl_code = Utils.findRequiredViewAsType(view,R.id.rl_code,"field 'rl_code'", RelativeLayout.class);

        target.login_code = Utils.findRequiredViewAsType(view,R.id.login_code,"field 'login_code'", EditText.class);


        // This is the view sendSmsCode's countdown blocks: onTick calls setClickable(false) on it,
        // so taps during the countdown do not reach doClick.
        clickView = Utils.findRequiredView(view,R.id.tv_getcode,"field 'tv_getcode' and method 'onViewClicked'");
        target.tv_getcode = Utils.castView(clickView, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
        this.getCodeView =  clickView;

        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ll_shadow = Utils.findRequiredViewAsType(view,R.id.ll_shadow,"field 'll_shadow'", LinearLayout.class);

        // login_button shares the same onViewClicked entry; whether taps reach it depends on the
        // clickable state the activity's TextWatcher sets from the code length.
        clickView = Utils.findRequiredView(view,R.id.login_button,"field 'login_button' and method 'onViewClicked'");
        target.login_button = Utils.castView(clickView, R.id.login_button, "field 'login_button'", TextView.class);
        this.loginButtonView  =   clickView;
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
