/*
 * Runs a single-mode phone and SMS-code sign-in screen with an agreement checkbox that must be
 * ticked before login runs. ButterKnife binds the views and routes three clicks to onViewClicked,
 * which requests a code, opens the protocol page, or starts login. Requesting a code starts a
 * 60-second countdown reported back through the CountDownListener callbacks, which lock, relabel
 * and recolor the get-code button. A successful login stores the token and completion flag on
 * AppContext, picks the main screen or the details screen by that flag alone, then finishes.
 */
package com.user.baiyaohealth.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.JsonCallback;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseActivity;
import com.user.baiyaohealth.login.activity.CheckImproveInfosActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.ResponseHandler;
import com.user.baiyaohealth.util.StatusBarUtil;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.ClearWriteEditText;

/*
 *  首次注册/登陆页面
 * */
public class MainLoginActivity extends BaseActivity implements CountDownListener{
    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.mPhoneEdit)
    ClearWriteEditText mPhoneEdit;
    @BindView(R.id.fr_username_delete)
    FrameLayout frUsernameDelete;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.regCode)
    ClearWriteEditText regCode;
    @BindView(R.id.regGetcode)
    TextView regGetcode;
    @BindView(R.id.regButton)
    TextView regButton;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @Override
    public int getLayoutId() {
        // This layout must supply every id the binding class looks up, including cb_check, because
        // each lookup is required.
        return R.layout.activity_first_login_main;
    }

    @Override
    public void initData() {
        // Starts with the box ticked, so the submit button logs in unless the user unticks it.
        agreeCheck.setChecked(true);//默认同意
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor2(this, R.color.green2b);

        // Only the code field is watched here, and it drives both the submit button and its shadow
        // container.
        regCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than five characters selects the active button and shadow drawables, and
                // five or fewer the inactive pair. For example, typing a sixth character switches
                // both, and deleting back to five restores both. The two are always set together
                // so they stay matched.
                if (s.length() > 5) {
                    regButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_login_selector));
                    llShadow.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgroud_login_button));
                } else {
                    llShadow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_backgroud_login_button));
                    regButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_clicked_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public MainLoginActivity() {
    }



    @OnClick({
            R.id.regButton,
            R.id.regGetcode,
            R.id.tv_protocol})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.regButton:

                // Login runs only while the agreement box is ticked. Otherwise a toast asks the
                // user to read the protocol and nothing is sent.
                if(agreeCheck.isChecked()){
                    login();
                }else {
                    showToast("请查看协议");
                }

                break;
            case R.id.regGetcode:

                // Trimmed first, then only the length is compared with 11.
                String phone = mPhoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                   showToast(getString(R.string.input_mobile_number));
                    return;
                }
                if (phone.length() !=11) {
                    showToast("请输入一个合法手机号");
                    return;
                }

                sendSmsCode(phone);
                break;

            case R.id.tv_protocol:
                //打开协议
                UserProtocolActivity.start(this,0);
                break;

        }
    }


    /* 等待获取验证码 */
    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Shows truncated seconds, so 42300 ms reads 42. The tick color and the disabled click are
        // reapplied on every tick until onFinish restores them.
        regGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新发送");
        regGetcode.setClickable(false);
        regGetcode.setTextColor(Color.parseColor("#ACB3BF"));
    }

    @Override
    public void onFinish() {
        // Restores the label, clickability and the other text color once the 60 seconds end, so
        // another code can be requested.
        regGetcode.setText("重新获取验证码");
        regGetcode.setClickable(true);
        regGetcode.setTextColor(Color.parseColor("#27B9E8"));

    }


    //获取验证码
    private void sendSmsCode(String phone) {
        // A fresh helper is made per request, and its countdown starts before the request is sent,
        // locking the button for 60 seconds either way.
        CountDownHelper countDownHelper = new CountDownHelper();
        countDownHelper.setListener(this);
        countDownHelper.start(60000);
        // Only a body success value of 1000 shows the "sent" toast. Other values go to
        // ResponseHandler with this activity.
        HealthApi2.sendSmsCode(phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                MyResponse<SmsBean> body = response.body();
                if (body.success == 1000) {
                    showToast("验证码发送成功");
                } else {
                    ResponseHandler.handleResponse(MainLoginActivity.this, body);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //登陆
    private void login() {
        // Not trimmed here, unlike the get-code path, so spaces count toward the 11-character
        // check.
        String phone = mPhoneEdit.getText().toString();
        String code = regCode.getText().toString();


        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.input_mobile_number));
            return;
        }
        if (phone.length() != 11) {
            showToast("请输入一个合法手机号");
            return;
        }

        // The dialog is dismissed in the callback's onFinish rather than in onSuccess, so it also
        // closes for non-1000 codes.
        showLoadingDialog("加载中...");
        HealthApi2.loginByPhone(phone, code, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                // A value of 1000 signs in, 2000 shows the server's message, and anything else
                // shows a generic server-error toast.
                int success = response.body().success;
                if (success == 1000) {
                    final UserInfoBean data = response.body().data;
                    String token = data.getToken();
                    String isComplete = data.getIsComplete();
                    AppContext.getInstance().putValue("token", token);
                    // A null isComplete is not written, leaving any value stored earlier in place.
                    if (isComplete != null) {
                        AppContext.getInstance().putValue("isComplete", isComplete);
                    }
                    AppContext.getInstance().reportUserInfo(data);
                    AppContext.getInstance().initPush();

                    // No protocol-preference check happens on this screen. Only an isComplete of
                    // exactly "1" reaches MainActivity; null or any other value opens the details
                    // screen.
                    if ("1".equals(isComplete)){

                                startActivity(new Intent(MainLoginActivity.this, MainActivity.class));
                    }else {

                                startActivity(new Intent(MainLoginActivity.this, CheckImproveInfosActivity.class));

                    }

                    // Closes this screen after either navigation, removing it from the back stack.
                    finish();

                } else if (success == 2000) {
                    showToast(response.body().msg);
                } else {
                    showToast("服务器不给力");
                }
            }
        });
    }

    /**
     * Declared last but bound like the fields above. The binding class fills it from cb_check, and
     * the click handler only reads its checked state.
     */
    @BindView(R.id.cb_check)
    CheckBox agreeCheck;
}
