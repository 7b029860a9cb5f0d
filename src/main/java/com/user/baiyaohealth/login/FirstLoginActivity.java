/*
 * Runs a phone-number and SMS-code screen that switches between login and registration modes and
 * sends the user on after a successful sign-in. ButterKnife binds the views and routes every click
 * to onViewClicked, which either flips the mode flag and labels, requests an SMS code, opens the
 * protocol page, or calls login. Requesting a code starts a 60-second countdown whose ticks and
 * end come back through the CountDownListener callbacks to lock and relabel the get-code button.
 * On a successful login the token and completion flag go to AppContext, and the mode flag, that
 * completion flag and a stored protocol-agreement preference choose the next screen before this
 * one finishes.
 */
package com.user.baiyaohealth.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ResponseHandler;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;
import com.user.baiyaohealth.widget.ClearWriteEditText;

/*
 *  首次注册/登陆页面
 *
 * */
public class FirstLoginActivity extends BaseActivity implements CountDownListener{
    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.ll_login_protocol)
    View ll_login_protocol;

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
    @BindView(R.id.registerButton)
    TextView registerButton;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.btn_finish)
    ImageView btn_finish;
    @BindView(R.id.tv_login_or_register)
    TextView tv_login_or_register;

    /**
     * True while the screen is in login mode. The btn_finish and registerButton clicks flip it,
     * and login() reads it to decide where a successful sign-in leads.
     */
    private boolean isLoginMode = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_login;
    }

    @Override
    public void initData() {

    }

    /**
     * Attaches watchers that enlarge each input's font once it holds any text. For the code field
     * only, the watcher also refreshes the submit button's background on every change.
     */
    @Override
    public void initView() {
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text switches the font to size 28, and clearing the field back to empty
                // restores 16.
                if (s.length() > 0) {
                    mPhoneEdit.setTextSize(28);
                } else {
                    mPhoneEdit.setTextSize(16);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        regCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    regCode.setTextSize(28);
                } else {
                    regCode.setTextSize(16);
                }

                // Re-evaluates the submit button on each code edit. With the threshold in
                // updateButtonBackground, typing the sixth character switches it to the active
                // drawable.
                updateButtonBackground(regButton, s);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public FirstLoginActivity() {
    }



    /**
     * Static entry point, so callers can start this screen from any Context without building the
     * Intent themselves.
     */
    public static void openActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context, FirstLoginActivity.class);
        context.startActivity(intent);
    }


    /**
     * Each listed id reaches this handler through the binding class's click listeners, and the
     * case is chosen by the clicked view's id.
     */
    @OnClick({R.id.registerButton,
            R.id.regButton,
            R.id.regGetcode,
            R.id.tv_protocol,
            R.id.btn_finish,
            R.id.btn_register})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Returns to login mode: shows the register entry, hides the back icon and restores
            // the login labels, so a later login() takes the login branch. INVISIBLE keeps the
            // icon's layout space.
            case R.id.btn_finish:
                //切回登录
                registerButton.setVisibility(View.VISIBLE);
                btn_finish.setVisibility(View.INVISIBLE);
                regButton.setText("登录");
                tv_login_or_register.setText("验证码登录");
                isLoginMode = true;
                break;
            // Switches to register mode. GONE removes the register entry from the layout. With
            // isLoginMode false, login() later sends an already-complete account down the "already
            // registered" path.
            case R.id.registerButton:
                //注册
                registerButton.setVisibility(View.GONE);
                btn_finish.setVisibility(View.VISIBLE);
                tv_login_or_register.setText("注册");
                regButton.setText("注册");
                isLoginMode = false;
                break;
            case R.id.btn_register:
                break;
            case R.id.regButton:
                updateButtonBackground(regButton, regCode.getText());
                // Logs an analytics event before the attempt. The get-code and protocol cases do
                // the same, each with its own id.
                AnalyticsUtil.onEvent("A0001");
                login();
                break;
            case R.id.regGetcode:
                AnalyticsUtil.onEvent("A0002");
                // Trims before checking, so surrounding spaces don't count toward the required
                // length of exactly 11. Only the length is checked, not the characters.
                String phone = mPhoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.input_mobile_number));
                    return;
                }
                if (phone.length() != 11) {
                    showToast("请输入一个合法手机号");
                    return;
                }

                sendSmsCode(phone);

                break;

            case R.id.tv_protocol:
                AnalyticsUtil.onEvent("A0003");
                //打开协议
                UserProtocolActivity.start(this,0);

                break;

        }
    }

    /**
     * Picks the active drawable when the text is longer than five characters and the inactive one
     * otherwise. For example, 5 characters keep btn_clicked_bg and 6 switch to btn_login_selector.
     * Only the look changes; clickability is not touched.
     */
    private void updateButtonBackground(TextView view, CharSequence s) {
        if (s.length() > 5) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_login_selector));
        } else {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_clicked_bg));
        }
    }


    /* 等待获取验证码 */
    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms shows 59. The button is made unclickable on
        // every tick until onFinish re-enables it.
        regGetcode.setText("重新发送" + String.valueOf(millisUntilFinished / 1000) + "S");
        regGetcode.setClickable(false);
    }

    /**
     * Runs when the countdown ends and makes the get-code button usable again. It is separate from
     * the onFinish overrides inside the request callbacks below, which belong to those callback
     * objects.
     */
    @Override
    public void onFinish() {
        regGetcode.setText("获取验证码");
        regGetcode.setClickable(true);
    }

    //获取验证码
    private void sendSmsCode(String phone) {
        // A new helper is made for each request. The 60000 ms countdown starts before the request
        // goes out, so the button locks for 60 seconds whatever the send's outcome.
        CountDownHelper countDownHelper = new CountDownHelper();
        countDownHelper.setListener(this);
        countDownHelper.start(60000);
        // Only a body success value of 1000 shows the "sent" toast. Every other value is handed to
        // ResponseHandler with this activity as context.
        HealthApi2.sendSmsCode(phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                MyResponse<SmsBean> body = response.body();
                if (body.success == 1000) {
                    showToast("验证码发送成功");
                } else {
                    ResponseHandler.handleResponse(FirstLoginActivity.this, body);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //登陆
    private void login() {
        // Unlike the get-code path, the phone is not trimmed here, so surrounding spaces count
        // toward the 11-character check. The code is passed on as typed.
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

        // Paired with dismissLoadingDialog in the callback's onFinish rather than in onSuccess, so
        // the dialog also closes for non-1000 codes.
        showLoadingDialog("加载中...");
        HealthApi2.loginByPhone(phone, code, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                // A value of 1000 signs in and navigates, 2000 shows the server's own message, and
                // any other value shows a generic server-error toast.
                int success = response.body().success;
                if (success == 1000) {
                    final UserInfoBean data = response.body().data;
                    String token = data.getToken();
                    String isComplete = data.getIsComplete();
                    // The token is stored before reportUserInfo and initPush run. isComplete is
                    // written only when non-null, so a null value leaves whatever was stored
                    // before.
                    AppContext.getInstance().putValue("token", token);
                    if (isComplete != null) {
                        AppContext.getInstance().putValue("isComplete", isComplete);
                    }
                    AppContext.getInstance().reportUserInfo(data);
                    AppContext.getInstance().initPush();
                    // Reads the doctor-protocol agreement from shared preferences, defaulting to
                    // false. For complete accounts in both modes, it decides between the main
                    // screen and the signing screen.
                    boolean read = (boolean) SpHelper.get(getApplicationContext(),"AgreeDoctorProtocol",false);
                    if(isLoginMode){
                        // In login mode, only an isComplete of exactly "1" counts as registered.
                        // Null or any other value shows a toast and opens the details screen.
                        if ("1".equals(isComplete)){

                            if(read){
                                startActivity(new Intent(FirstLoginActivity.this, MainActivity.class));
                            }else {
                                SignDoctorProtocolActivity.start(FirstLoginActivity.this);
                            }

                        }else {
                            ToastUtils.showMessage("暂未注册，请先完善信息，进行注册。");
                            startActivity(new Intent(FirstLoginActivity.this, CheckImproveInfosActivity.class));

                        }

                    }else {//注册模式
                        // In register mode, a complete account is told it is already registered
                        // and then gets the same protocol check as login. An incomplete account
                        // goes straight to the details screen with no toast.
                        if ("1".equals(isComplete)) {
                            //注册过，不能注册,转到登陆
                            ToastUtils.showMessage("已注册，可直接登录。");
                            if(read){
                                startActivity(new Intent(FirstLoginActivity.this, MainActivity.class));
                            }else {
                                SignDoctorProtocolActivity.start(FirstLoginActivity.this);
                            }
                        } else {
                            //转到完善信息
                            startActivity(new Intent(FirstLoginActivity.this, CheckImproveInfosActivity.class));
                        }
                    }

                    // Closes this screen after whichever navigation ran above, so it is removed
                    // from the back stack.
                    finish();

                } else if (success == 2000) {
                    showToast(response.body().msg);
                } else {
                    showToast("服务器不给力");
                }
            }
        });
    }

}
