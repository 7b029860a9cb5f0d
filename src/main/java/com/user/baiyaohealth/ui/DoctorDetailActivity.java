/*
 * Shows a read-only profile of one doctor, passed in whole as a serialized DoctorBean. The profile
 * covers the name, clinical job, hospital and department, specialty, introduction and an avatar.
 * start stores the bean under the "bean" key, and initData reads it back from the same key, so the
 * two must stay in step.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.util.ImageLoader;

public class DoctorDetailActivity extends BaseTitleBarActivity {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    /**
     * DoctorBean goes through putExtra as a Serializable. It must not be null, because initData
     * calls its getters without a check.
     */
    public static void start(Context context, DoctorBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, DoctorDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setTitleText("医生简介");
        String doctorId = getIntent().getStringExtra("doctorId");

        // Read back under the same key that start writes.
        DoctorBean doctorBean = (DoctorBean) getIntent().getSerializableExtra("bean");

        tvDoctorName.setText(doctorBean.getDoctorName());
        tvPosition.setText(doctorBean.getClinicalJobName());

        String sex = doctorBean.getSex();
        // With no image URL, a local drawable is shown instead. Sex "0" gets txl_m and any other
        // value gets txl_w.
        if (TextUtils.isEmpty(doctorBean.getDoctorImgUrl())) {
            if ("0".equals(sex)) {
                ivAvatar.setImageResource(R.drawable.txl_m);
            } else {
                ivAvatar.setImageResource(R.drawable.txl_w);
            }
        } else {
            // A non-empty URL is loaded by the app's ImageLoader straight into the avatar view.
            ImageLoader.getInstance().display(doctorBean.getDoctorImgUrl(), ivAvatar);
        }

        // Hospital and department share one line, separated by four spaces.
        tvDoctorTitle.setText(doctorBean.getHospitalName() + "    " + doctorBean.getDeptName());
        tvIntro.setText(doctorBean.getIntro());
        tvGoodAt.setText(doctorBean.getAttend());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.doctor_detail_activity;
    }

    /**
     * Left empty; the title is set in initData instead.
     */
    @Override
    protected void initTitleBar() {

    }
}
