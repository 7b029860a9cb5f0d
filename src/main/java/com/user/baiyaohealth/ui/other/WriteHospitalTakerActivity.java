/*
 * Fills a consultation form header with user values stored in AppContext under user keys:
 * nickname, sex, medical history and allergy. Only initData does work: it picks an avatar from the
 * sex value and copies the text values straight into the bound views.
 */
package com.user.baiyaohealth.ui.other;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;

public class WriteHospitalTakerActivity extends BaseTitleBarActivity {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_doctor_history)
    TextView tvDoctorHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_doctor_allergy)
    TextView tvDoctorAllergy;
    @BindView(R.id.ll_allergy)
    LinearLayout llAllergy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.write_hospital_taker_activity;
    }

    @Override
    protected void initView() {
        setTitleText("填写问诊单");
    }

    @Override
    protected void initData() {
        String nickname = AppContext.getInstance().getValue("user.nickname");
        String sex = AppContext.getInstance().getValue("user.sex");
        String medicalHistory = AppContext.getInstance().getValue("user.medicalHistrory");
        String allergy = AppContext.getInstance().getValue("user.allergy");
        // Only the exact string 0 selects the man avatar; any other value, including null, shows
        // the woman avatar.
        if ("0".equals(sex)){
            ivAvatar.setImageResource(R.drawable.man);
        }else {
            ivAvatar.setImageResource(R.drawable.woman);

        }
        // Values are shown as returned, with no fallback text when a key has no stored value.
        tvName.setText(nickname);
        tvNum.setText("");
        tvDoctorAllergy.setText(allergy);
        tvDoctorHistory.setText(medicalHistory);
    }
}
