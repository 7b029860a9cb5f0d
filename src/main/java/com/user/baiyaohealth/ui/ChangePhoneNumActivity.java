/*
 * Shows the user's current phone number partly masked and verifies an SMS code before moving to
 * the second step of changing the number. Tapping the get-code view validates the number typed
 * into the phone field, starts a 60-second countdown and requests an SMS. While that countdown
 * runs, the activity, as its listener, relabels the get-code view and blocks clicks on it. The
 * submit button checks the typed code against the number passed in through the intent, not the
 * typed one. A successful check opens the next screen and closes this one.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.SmsCallback;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.timer.CountDownTimer;
import com.user.baiyaohealth.util.timer.CountdownListener;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class ChangePhoneNumActivity extends BaseTitleBarActivity implements CountdownListener{

    @BindView(R.id.tv_86)
    TextView tv86;
    @BindView(R.id.de_phone)
    ClearWriteEditText mPhoneEdit;
    @BindView(R.id.fr_username_delete)
    FrameLayout frUsernameDelete;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.reg_code)
    ClearWriteEditText regCode;
    @BindView(R.id.reg_getcode)
    TextView regGetcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.reg_button)
    TextView regButton;
    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    /**
     * Set to true when a code is requested; nothing in this class reads it back.
     */
    private boolean isCounting;

    /**
     * Launches this screen. The number is stored under the "phoneNumber" extra, which both
     * initData and onViewClick read back.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePhoneNumActivity.class);
        intent.putExtra("phoneNumber", phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_num_layout;
    }

    @Override
    protected void initData() {
        // Expects the "phoneNumber" extra that start puts in the intent.
        String phone = getIntent().getStringExtra("phoneNumber");
        StringBuffer sb = new StringBuffer();
        // Mask the digits at positions 3 to 6
        for (int i = 0; i < phone.length(); i++) {
            // For an 11-digit number such as 13812345678, indexes 3 to 6 become stars, giving
            // 138****5678. A number of three characters or fewer is shown unchanged.
            if (i > 2 && i < 7) {
                sb.append("*");
            } else {
                sb.append(phone.charAt(i));
            }
        }
        tvCurrentNum.setText("你当前使用的手机号：" + sb);
    }

    @Override
    protected void initView() {
        setBarTitle("变更手机号");
        regCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six or more characters switch the submit button to the blue background, and
                // anything shorter switches it back to gray. Only the background changes; the
                // click handler is bound either way.
                if (s.length() > 5) {
                    regButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));

                } else {
                    regButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_select_btn_gray));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.reg_button)
    public void onViewClick() {

        // The code is checked against the number from the intent, which is the current number, not
        // the one typed into mPhoneEdit.
        String phone = getIntent().getStringExtra("phoneNumber");
        String code = regCode.getText().toString().trim();

        ApiClient.checkPhoneCode(phone, code, new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // After a successful check, step two is opened and this screen is closed, so Back
                // does not return here. A failure code in the body leaves this step open.
                if (response.body().success == 1000) {
                    ChangePhoneNum2Activity.start(mContext);
                    finish();
                }
            }

            public void onFinish() {

            }
        });
    }

    @OnClick(R.id.reg_getcode)
    public void onViewClicked() {
        String phone = mPhoneEdit.getText().toString().trim();
        // Three cases: an empty field shows the empty-number string, any length other than 11
        // shows a format toast, and only an 11-character number gets a code sent. For example, a
        // 10-digit entry is rejected.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.empty_phone_number));
        } else if (phone.length() != 11) {
            showToast("请输入一个合法手机号");
        } else {
            sendSmsCode(phone);
        }
    }

    private void sendSmsCode(String phoneNumber) {
        // The countdown starts before the SMS request is sent and does not depend on its result,
        // so the get-code view stays locked for 60 seconds even if sending fails.
        isCounting = true;
        CountDownTimer countDownTimer = new CountDownTimer();
        countDownTimer.setListener(this);
        // 1000 * 60 milliseconds gives a 60-second lockout. Each call makes a new timer with this
        // activity as its listener.
        countDownTimer.start(1000 * 60);
        ApiClient.sendSmsCode(phoneNumber, "dlqr", "1", new SmsCallback<MyResponse<SmsBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                showToast("验证码发送成功");
            }

            public void onFinish() {

            }
        });
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59400 ms remaining shows as 59.
        regGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新发送");
        // Each tick keeps the view unclickable, so a second request cannot start a parallel
        // countdown until onCountDownFinish restores clicks.
        regGetcode.setClickable(false);
        regGetcode.setTextColor(Color.parseColor("#ACB3BF"));
    }

    @Override
    public void onCountDownFinish() {
        // Resets the label, makes the view clickable again and sets a different text colour,
        // reversing what onCountDownTick set.
        regGetcode.setText("重新获取验证码");
        regGetcode.setClickable(true);
        regGetcode.setTextColor(Color.parseColor("#27B9E8"));
    }
}
