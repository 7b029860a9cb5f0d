package com.user.baiyaohealth.ui.healthrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.LastInputEditText;

/**
 * Binding for WriteHealthRecordActivity. It assigns each view field from the matching id and
 * attaches click handlers to the birthday, sex and submit views.
 */
public class WriteHealthRecordActivity_ViewBinding implements Unbinder {
    public WriteHealthRecordActivity_ViewBinding(WriteHealthRecordActivity target, View source) {
        target.etName = c_2.c(source, R.id.et_name, "field 'etName'", LastInputEditText.class);
        target.rlName = c_2.c(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvBirthday = c_2.c(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.ivNext3 = c_2.c(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
        View view;
        // The birthday, sex and submit views all forward clicks to the same onViewClicked, so that
        // method has to tell them apart by the view it receives.
        view = c_2.b(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
        target.rlBirthday = c_2.a(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        // Each view that gets a click listener is also kept in a field of the binding:
        // birthdayView, sexView and regButtonView.
        this.birthdayView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSex = c_2.c(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivNext4 = c_2.c(source, R.id.iv_next4, "field 'ivNext4'", ImageView.class);
        view = c_2.b(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = c_2.a(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        this.sexView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.etTell = c_2.c(source, R.id.et_tell, "field 'etTell'", LastInputEditText.class);
        // rlTell and rlWeight get no click handler, unlike the birthday and sex rows.
        target.rlTell = c_2.c(source, R.id.rl_tell, "field 'rlTell'", RelativeLayout.class);
        target.etWeight = c_2.c(source, R.id.et_weight, "field 'etWeight'", LastInputEditText.class);
        target.rlWeight = c_2.c(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
        view = c_2.b(source, R.id.reg_button, "field 'regButton' and method 'onViewClicked'");
        target.regButton = c_2.a(view, R.id.reg_button, "field 'regButton'", TextView.class);
        this.regButtonView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShadow = c_2.c(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    }

    private View sexView;
    private View regButtonView;
    private View birthdayView;
}
