/*
 * Binds EditHealthInfoActivity's views from a root view and sends each row's click to
 * onViewClicked. The constructor looks up every view by id through ButterKnife's Utils, which
 * fails if a required view is missing or has the wrong type, and keeps each clickable row in a
 * field. unbind later detaches those listeners and drops the references, so it must come after the
 * constructor and only once.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Holds the eight clickable rows so that unbind can detach their listeners; display-only views are
 * assigned onto the target and are not kept here.
 */
public class EditHealthInfoActivity_ViewBinding  implements Unbinder {
    private View avatarView;
    private View tallView;
    private View weightView;
    private View marryView;
    private View eduView;
    private View professionView;
    private View medicareTypeView;
    private View medicareCardView;

    /**
     * source is the view tree to search. Each row gets a DebouncingOnClickListener, which
     * collapses rapid repeat clicks, before the click is forwarded to target.onViewClicked.
     */
    public EditHealthInfoActivity_ViewBinding(final EditHealthInfoActivity target, View source) {
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        View view;
        // The description names both the field and the method, so a lookup failure points at both
        // bindings.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTall = Utils.findRequiredViewAsType(source, R.id.tv_tall, "field 'tvTall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tall, "field 'rlTall' and method 'onViewClicked'");
        target.rlTall = Utils.castView(view, R.id.rl_tall, "field 'rlTall'", RelativeLayout.class);
        tallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
        target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
        weightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tv_marry, "field 'tvMarry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_marry, "field 'rlMarry' and method 'onViewClicked'");
        target.rlMarry = Utils.castView(view, R.id.rl_marry, "field 'rlMarry'", RelativeLayout.class);
        marryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_edu, "field 'rlEdu' and method 'onViewClicked'");
        target.rlEdu = Utils.castView(view, R.id.rl_edu, "field 'rlEdu'", RelativeLayout.class);
        eduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rlProfession' and method 'onViewClicked'");
        target.rlProfession = Utils.castView(view, R.id.rl_profession, "field 'rlProfession'", RelativeLayout.class);
        professionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMedicalInsuranceType = Utils.findRequiredViewAsType(source, R.id.tv_medical_insurance_type, "field 'tvMedicalInsuranceType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_medical_insurance_type, "field 'rlMedicalInsuranceType' and method 'onViewClicked'");
        target.rlMedicalInsuranceType = Utils.castView(view, R.id.rl_medical_insurance_type, "field 'rlMedicalInsuranceType'", RelativeLayout.class);
        medicareTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMedicalInsuranceCard = Utils.findRequiredViewAsType(source, R.id.et_medical_insurance_card, "field 'etMedicalInsuranceCard'", EditText.class);
        // The card row also gets a listener, even though onViewClicked takes no action for it.
        view = Utils.findRequiredView(source, R.id.rl_medical_insurance_card, "field 'rlMedicalInsuranceCard' and method 'onViewClicked'");
        target.rlMedicalInsuranceCard = Utils.castView(view, R.id.rl_medical_insurance_card, "field 'rlMedicalInsuranceCard'", RelativeLayout.class);
        medicareCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears each row listener and then its field. Because the fields end up null, a second call
     * would fail. The target's own view fields are not cleared here.
     */
    @Override
    public void unbind() {
        avatarView.setOnClickListener(null);
        avatarView = null;
        tallView.setOnClickListener(null);
        tallView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        marryView.setOnClickListener(null);
        marryView = null;
        eduView.setOnClickListener(null);
        eduView = null;
        professionView.setOnClickListener(null);
        professionView = null;
        medicareTypeView.setOnClickListener(null);
        medicareTypeView = null;
        medicareCardView.setOnClickListener(null);
        medicareCardView = null;
    }
}
