/*
 * Shows a doctor's introduction text. newInstance stores the DoctorBean as a Serializable
 * argument, and initView reads it back and fills the text view when the intro is non-empty.
 * bindIntro lets a caller update the text later with another bean.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseFragment;
import com.user.baiyaohealth.model.DoctorBean;

/**
 * 医生介绍
 */
public class DoctorIntroFragment extends BaseFragment {

    @BindView(2131297967)
    TextView tvIntro;

    public static DoctorIntroFragment newInstance(DoctorBean doctor) {
        DoctorIntroFragment fragment = new DoctorIntroFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("bean", doctor);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Unlike initView, this sets the text even when the intro is empty or null, so it can clear
     * earlier text.
     */
    public void bindIntro(DoctorBean doctor) {
        tvIntro.setText(doctor.getIntro());
    }

    @Override
    public void initView(View parent) {
        Bundle arg = getArguments();
        if (arg != null) {
            DoctorBean doctor = (DoctorBean) arg.getSerializable("bean");
            // A missing bean or an empty intro leaves the text view as the layout defines it.
            if (doctor != null && !TextUtils.isEmpty(doctor.getIntro())) {
                tvIntro.setText(doctor.getIntro());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doctor_intro_fragment;
    }

    @Override
    public void initData() {

    }
}
