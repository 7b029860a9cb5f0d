/*
 * Looks up each view of the health-record form in the given root view and stores it in the
 * matching field of WriteHealthRecordActivity. It also wires three clickable views (the birthday
 * row, the sex row and the register button) to the activity's single onViewClicked method. Every
 * lookup is required, so if the layout lacks any of these ids the constructor throws before the
 * activity gets a half-bound form. The clickable views are also kept in private fields of the
 * binding itself.
 */
package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LastInputEditText;

public class WriteHealthRecordActivity_ViewBinding implements Unbinder {
    public WriteHealthRecordActivity_ViewBinding(WriteHealthRecordActivity target, View source) {
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LastInputEditText.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
        // One local variable holds each clickable view in turn. The same view is needed twice:
        // once for the cast into the activity field and once for attaching its click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        this.birthdayView = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
        // onViewClicked receives the tapped view itself, which is the only way it can tell the
        // three clickable sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next4, "field 'ivNext4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        this.sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etTell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'etTell'", LastInputEditText.class);
        target.rlTell = Utils.findRequiredViewAsType(source, R.id.rl_tell, "field 'rlTell'", RelativeLayout.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", LastInputEditText.class);
        target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
        // The register button goes to the same handler as the birthday and sex rows, so any change
        // to onViewClicked must keep handling all three views.
        view = Utils.findRequiredView(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
        target.regButton = Utils.castView(view, R.id.reg_button, "field 'regButton'", TextView.class);
        this.regButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    }

    private View sexView;
    private View regButtonView;
    private View birthdayView;

    @Override
    public void unbind() {
    }
}
