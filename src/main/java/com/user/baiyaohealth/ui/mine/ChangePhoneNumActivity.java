/*
 * First step of changing the account's phone number. It shows the current number, passed in
 * through the "phoneNumber" extra set by start, with four digits masked; it sends an SMS code to
 * that number and verifies the code the user types. Tapping the get-code view calls onViewClicked,
 * which checks the number and calls sendSmsCode. That starts a 60-second CountDownHelper, whose
 * ticks and finish come back through onCountdownTick and onFinish to lock and then unlock the
 * view. Tapping the submit view calls onViewClick, which verifies the code and, on success, opens
 * ChangePhoneNum2Activity and closes this screen.
 */
package com.user.baiyaohealth.ui.mine;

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
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.JsonCallback;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.ClearWriteEditText;

public class ChangePhoneNumActivity extends BaseTitleBarActivity implements CountDownListener {
    @BindView(2131297748)
    TextView tvCountryCode;
    @BindView(2131296480)
    ClearWriteEditText mPhoneEdit;
    @BindView(2131296617)
    FrameLayout frUsernameDelete;
    @BindView(2131297520)
    RelativeLayout rlPhone;
    @BindView(2131297427)
    ClearWriteEditText regCode;
    @BindView(2131297428)
    TextView regGetcode;
    @BindView(2131297473)
    RelativeLayout rlCode;
    @BindView(2131297426)
    TextView regButton;
    @BindView(2131297841)
    TextView tvCurrentNum;

    /**
     * Current number read from the intent in initData. Both the masking and the checks in
     * onViewClicked work on this value, not on the phone edit field.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_num_activity;
    }

    @Override
    protected void initData() {
        // The extra must be present, because length() is called on it right below.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // mask the 4th to 7th digits of the current number
        StringBuffer sb = new StringBuffer();
        // Indices 3 to 6 become asterisks, so "13812345678" shows as "138****5678". A number
        // shorter than four characters is shown unchanged.
        for (int i = 0; i < phoneNumber.length(); i++) {
            if (i > 2 && i < 7) {
                sb.append("*");
            } else {
                sb.append(phoneNumber.charAt(i));
            }
        }

        tvCurrentNum.setText("你当前使用的手机号：" + sb);
    }

    @Override
    protected void initView() {
        setBackVisible(true);
        setTitleText("变更手机号");
        regCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six or more characters switch the submit background to blue, and fewer switch it
                // to gray. The background is all this changes; tapping submit still calls
                // onViewClick.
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

    /**
     * The number passed here is the one that gets masked, sent a code and verified.
     */
    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePhoneNumActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @OnClick(2131297428)
    public void onViewClicked() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getString(2131820599));
            return;
        }
        // Only the length is checked, so any 11-character string goes on to sendSmsCode.
        if (phoneNumber.length() != 11) {
            showToast("请输入一个合法手机号");
            return;
        }
        sendSmsCode(phoneNumber);
    }

    private void sendSmsCode(String phoneNumber) {
        // A new helper is made for each send. This activity is its listener, so the tick and
        // finish callbacks below drive the get-code view.
        CountDownHelper saveLoginUserInfo = new CountDownHelper();
        saveLoginUserInfo.setListener(this);
        // The countdown starts before the request and does not depend on its result; only the
        // toast waits for success.
        saveLoginUserInfo.start(60 * 1000);
        HealthApi2.sendSmsCode(phoneNumber, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                showToast("验证码发送成功");
            }


        });
    }

    @OnClick(2131297426)
    public void onViewClick() {
        // Reads the number from the intent again, the same value held in phoneNumber, and trims
        // spaces from the typed code.
        HealthApi2.verifyCode(getIntent().getStringExtra("phoneNumber"), regCode.getText().toString().trim(), new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Calling finish after starting the next screen keeps this step off the back
                // stack.
                ChangePhoneNum2Activity.start(context);
                finish();
            }

        });

    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Integer division floors the seconds, so 59500 ms left shows as 59.
        regGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新发送");
        // Each tick keeps the view unclickable and gray while the countdown runs.
        regGetcode.setClickable(false);
        regGetcode.setTextColor(Color.parseColor("#ACB3BF"));
    }

    /**
     * CountDownListener callback at the end of the 60 seconds. The JsonCallback's own onFinish in
     * sendSmsCode is a separate, empty method.
     */
    @Override
    public void onFinish() {
        regGetcode.setText("重新获取验证码");
        regGetcode.setClickable(true);//倒计时结束之后让它可以点击，不然按钮一直为禁止状态
        regGetcode.setTextColor(Color.parseColor("#27B9E8"));
    }
}
