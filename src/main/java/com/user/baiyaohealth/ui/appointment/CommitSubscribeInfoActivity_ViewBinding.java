/*
 * Wires CommitSubscribeInfoActivity's text and layout fields to views found by id under the given
 * root, failing with the quoted name when a view is missing or mistyped. Clicks on
 * rl_select_member and btn_submit both call onViewClicked(View) with the tapped view, so the
 * activity's switch on the id decides what happens. btn_submit has no field and is kept only for
 * its listener. unbind removes both listeners and drops the held views.
 */
package com.user.baiyaohealth.ui.appointment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class CommitSubscribeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can detach the member-row click listener.
     */
    private View selectMemberView;

    /**
     * Held only so unbind can detach the submit button's click listener.
     */
    private View submitView;

    public CommitSubscribeInfoActivity_ViewBinding(final CommitSubscribeInfoActivity subscribeInfoActivity, View view) {
        subscribeInfoActivity.mTvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        subscribeInfoActivity.mTvFinalPrice = Utils.findRequiredViewAsType(view, R.id.tv_final_price, "field 'mTvFinalPrice'", TextView.class);
        subscribeInfoActivity.mDateTime = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mDateTime'", TextView.class);
        subscribeInfoActivity.mDocInfo = Utils.findRequiredViewAsType(view, R.id.tv_doc_info, "field 'mDocInfo'", TextView.class);
        subscribeInfoActivity.mTvsicker = Utils.findRequiredViewAsType(view, R.id.tv_tishi, "field 'mTvsicker'", TextView.class);
        subscribeInfoActivity.tvPatientInfo = Utils.findRequiredViewAsType(view, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
        subscribeInfoActivity.tv_idcard = Utils.findRequiredViewAsType(view, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        subscribeInfoActivity.tv_phoneNumber = Utils.findRequiredViewAsType(view, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
        subscribeInfoActivity.tv_hospital = Utils.findRequiredViewAsType(view, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        // The description names both the field and the method, so a missing member row reports
        // both in the error.
        View rlSelectMember = Utils.findRequiredView(view, R.id.rl_select_member, "field 'rl_select_member' and method 'onViewClicked'");
        subscribeInfoActivity.rl_select_member = Utils.castView(rlSelectMember, R.id.rl_select_member, "field 'rl_select_member'", RelativeLayout.class);
        this.selectMemberView = rlSelectMember;
        // The tapped view is passed through because onViewClicked routes on its id. The debouncing
        // listener ignores rapid repeat taps, so the picker is not opened twice.
        rlSelectMember.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                subscribeInfoActivity.onViewClicked(v);
            }
        });
        // The submit button is looked up only to attach a click listener; the activity has no
        // field for it.
        View btnSubmit = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
        this.submitView = btnSubmit;
        // Debouncing here keeps a fast double tap from opening two confirmation dialogs.
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                subscribeInfoActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each check makes a repeated unbind a no-op; the activity's bound fields are not cleared.
        if (selectMemberView != null) {
            selectMemberView.setOnClickListener(null);
            selectMemberView = null;
        }
        if (submitView != null) {
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }

}
