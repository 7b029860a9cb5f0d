/*
 * Lets a user change the bound phone number by entering a new number, requesting an SMS code, and
 * submitting the number with the code. onViewClicked checks the number's length before sendSmsCode
 * starts a 60-second CountDownHelper. The helper reports back through onCountdownTick and
 * onFinish, which lock and then restore the reg_getcode control. A watcher on the code field only
 * restyles the submit button. onViewClick sends the number and code to HealthApi2.updatePhoneNum
 * and shows a success dialog, whose confirm button closes the screen.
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
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.ClearWriteEditText;

/**
 * 修改绑定手机
 */
public class ChangePhoneNum2Activity extends BaseTitleBarActivity implements CountDownListener {
    @BindView(R.id.tv_86)
    TextView tvCountryCode;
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
    private boolean isCounting;

    /**
     * Opens this screen with an explicit intent and no extras, so nothing is passed in from the
     * caller.
     */
    public static void start(Context context){
        Intent intent=new Intent();
        intent.setClass(context,ChangePhoneNum2Activity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText("变更手机号");
        // onTextChanged sees the text after the edit, so s.length() is the new length. Typing the
        // sixth digit gives 6 > 5 and turns the button blue, and deleting back to five turns it
        // gray.
        regCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The submit button turns blue at six or more code characters and gray below that.
                // Only its look changes; taps still reach onViewClick.
                if (s.length() > 5) {
                    regButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.rs_select_btn_blue));
                } else {
                    regButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.login_select_btn_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Bound to reg_button. Sends the trimmed phone and code as entered; on confirm of the success
     * dialog the screen closes.
     */
    @OnClick(R.id.reg_button)
    public void onViewClick() {

        // Both fields are trimmed here, just as onViewClicked trims the phone before checking its
        // length.
        HealthApi2.updatePhoneNum(mPhoneEdit.getText().toString().trim(), regCode.getText().toString().trim(), new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                // Hides the keyboard tied to the phone field before the success dialog appears.
                hideSoftKeyboard(mPhoneEdit);
                DialogUtils.getInstance().showImageTextDialog(mContext, "变更成功", "下次请用新手机号登录", R.drawable.phone_success, new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onButtonConfirmClick() {
                        finish();
                    }
                });
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout whose ids the @BindView fields refer to.
        return R.layout.change_phone_num2_layout;
    }

    /**
     * Bound to reg_getcode. The trimmed phone must be non-empty and exactly 11 characters; only
     * its length is checked here.
     */
    @OnClick(R.id.reg_getcode)
    public void onViewClicked() {
        // Trimming before the check means surrounding spaces do not count. " 12345678901 " passes
        // as 11 characters and is sent without the spaces.
        String phone=mPhoneEdit.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showToast(getString(R.string.empty_phone_number));
        }else if(phone.length()!=11){
            showToast("请输入一个合法手机号");
        }else{
            sendSmsCode(phone);
        }
    }

    /**
     * The countdown starts before the request, so resending stays locked for 60 seconds whatever
     * the request's outcome.
     */
    private void sendSmsCode(String phone) {
        isCounting=true;
        // A new helper is made on every send, and its listener is set before start so the first
        // tick is not missed.
        final CountDownHelper timer=new CountDownHelper();
        // This activity is the listener, so ticks reach onCountdownTick and the end of the
        // countdown reaches onFinish below.
        timer.setListener(this);
        //默认获取60秒验证码
        timer.start(60*1000);
        // A successful response only shows a toast; the countdown has already started whatever the
        // result.
        HealthApi2.sendSmsCode(phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                showToast("验证码发送成功");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Integer division gives whole seconds, e.g. 59999 ms shows 59.
        regGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新发送");
        // Resending stays disabled while counting; onFinish makes it clickable again.
        regGetcode.setClickable(false);
        // The gray text marks the locked state, and onFinish later switches it back to the blue
        // clickable look.
        regGetcode.setTextColor(Color.parseColor("#ACB3BF"));
    }

    /**
     * This onFinish belongs to CountDownListener and runs when the 60 seconds end. It is separate
     * from the empty onFinish methods of the request callbacks.
     */
    @Override
    public void onFinish() {
        regGetcode.setText("重新获取验证码");
        // Making the control clickable again lets the debounced click binding reach onViewClicked
        // for a new code.
        regGetcode.setClickable(true);
        regGetcode.setTextColor(Color.parseColor("#27B9E8"));
    }
}
