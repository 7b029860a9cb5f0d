/*
 * Handles a returning user's SMS-code login. initData loads the saved phone and portrait and masks
 * the phone on screen, or opens FirstLoginActivity when no phone is saved. Tapping code login
 * reveals the code box and sends a code, and a CountDownHelper started in sendSmsCode drives
 * onTick and onFinish, which lock and restore the resend button. login validates input, calls
 * loginByPhone, stores the token and completion flag in AppContext, and routes to the main,
 * protocol or CheckImproveInfosActivity screen.
 */
package com.user.baiyaohealth.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ResponseHandler;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;

public class SecondLoginActivity extends BaseTitleBarActivity implements CountDownListener {


    @BindView(R.id.iv_icon)
    ImageView iv_icon;


    @BindView(R.id.tv_phone)
    TextView tv_phone;


    @BindView(R.id.tv_code_login)
    TextView tv_code_login;


    @BindView(R.id.tv_change_account)
    TextView tv_change_account;


    @BindView(R.id.rl_code)
    RelativeLayout rl_code;

    @BindView(R.id.login_code)
    EditText login_code;


    @BindView(R.id.tv_getcode)
    TextView tv_getcode;

    @BindView(R.id.ll_shadow)
    LinearLayout ll_shadow;

    @BindView(R.id.login_button)
    TextView login_button;



    /**
     * Stays empty until initData finds a saved phone; while empty, sendSmsCode returns early and
     * login shows a toast.
     */
    private String phone = "";


    private void login() {
        String code = login_code.getText().toString();
        // The phone checks show toasts, but an empty code returns silently; the TextWatcher only
        // makes login_button clickable once the code has six or more characters.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (phone.length() != 11) {
            showToast("请输入一个合法的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            return;
        }

        showLoadingDialog("加载中...");
        HealthApi2.loginByPhone(phone, code, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();

            }

            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                // 1000 takes the success path and 2000 is passed to ResponseHandler; any other
                // value shows a generic server-error toast and keeps this screen open.
                int flag = response.body().success;

                if (flag == 1000) {
                    UserInfoBean userInfoBean = response.body().data;
                    String tokenStr = userInfoBean.getToken();

                    String isComplete = userInfoBean.getIsComplete();//是否填写完善信息

                    AppContext.instance.putValue("token", tokenStr);

                    // A null isComplete leaves the stored value unchanged, and the check below
                    // then routes to CheckImproveInfosActivity, because only the exact string "1"
                    // counts as complete.
                    if(isComplete != null) {
                        AppContext.instance.putValue("isComplete", isComplete);
                    }

                    AppContext.getInstance().reportUserInfo(userInfoBean);
                    AppContext.getInstance().initPush();


                    // The protocol flag defaults to false, so a user with no stored choice is sent
                    // to SignDoctorProtocolActivity instead of MainActivity.
                    boolean agreeDoctorProtocol = (Boolean) SpHelper.get(getApplicationContext(), "AgreeDoctorProtocol", Boolean.FALSE);

                    if ("1".equals(isComplete)) {
                        if (agreeDoctorProtocol) {
                            startActivity(new Intent(SecondLoginActivity.this, MainActivity.class));
                        } else {
                            //签署协议
                            SignDoctorProtocolActivity.start(SecondLoginActivity.this);
                        }
                    } else {
                        startActivity(new Intent(SecondLoginActivity.this, CheckImproveInfosActivity.class));
                    }


                    // finish runs after any of the three destinations is started, so Back does not
                    // return to this login screen.
                    finish();
                } else if (flag == 2000) {
                    ResponseHandler.handleResponse(SecondLoginActivity.this, response.body());
                    return;
                } else {
                    showToast("服务器不给力");
                    return;
                }
            }
        });
    }


    private void sendSmsCode() {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        //开启倒计时
        CountDownHelper helper = new CountDownHelper();
        helper.setListener(this);
        helper.start(60000L);
        HealthApi2.sendSmsCode(this.phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {

            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                MyResponse myResponse = response.body();
                if (myResponse.success == 1000) {
                    //验证码发送成功
                    showToast("验证码发送成功");

                } else {
                    ResponseHandler.handleResponse(SecondLoginActivity.this, myResponse);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SecondLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onTick(long l) {
        // l is taken as milliseconds left: l = 45000 gives 45000 / 1000 = 45 and the text
        // "重新发送45S"; integer division drops the fraction, so 45999 also shows 45.
        tv_getcode.setText("重新发送" + String.valueOf(l / 1000) + "S");
        tv_getcode.setClickable(false);
    }

    @Override
    protected void initData() {
        //获取手机号
        String userPhone = (String) SpHelper.get(getApplicationContext(), "userPhone", "");
        String portraitUrl    =  (String) SpHelper.get(getApplicationContext(), "portraitUrl", "");

        if(!TextUtils.isEmpty(portraitUrl)){
            ImageLoader.getInstance().loadCircleImage(portraitUrl,iv_icon);
        }

        if(!TextUtils.isEmpty(userPhone)){
            this.phone = userPhone;
            // The middle four digits are masked: "12345678901" becomes "123" + "****" + "8901".
            tv_phone.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7, 11));
        }else{
            // With no saved phone this starts FirstLoginActivity but does not finish this one.
            FirstLoginActivity.openActivity(this);
        }
    }

    @Override
    protected void initView() {
        setTitleBarVisibility(View.GONE);
        login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text size switches to 28 once any character is entered and back to 16 when the
                // field is empty.
                if (charSequence.length() > 0) {
                    login_code.setTextSize(28);
                } else {
                    login_code.setTextSize(16);
                }

                // More than 5 characters, that is six or more, enables login_button and swaps in
                // the blue button and shadow drawables; fewer disables it and shows the gray ones.
                if (charSequence.length() > 5) {
                    login_button.setClickable(true);
                    login_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
                    ll_shadow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bluey_shadow));
                } else {
                    login_button.setClickable(false);
                    ll_shadow.setBackgroundDrawable(getResources().getDrawable(R.drawable.grayy_shadow));
                    login_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_select_btn_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Called by the CountDownHelper when the countdown ends, separate from the request callbacks'
     * onFinish; it restores the resend text and makes tv_getcode clickable again.
     */
    @Override
    public void onFinish() {
        tv_getcode.setText("获取验证码");
        tv_getcode.setClickable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.second_login_activity;
    }

    @OnClick()
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                sendSmsCode();
                break;
            // Switching to code login hides both options, shows the code box and shadow, and
            // requests a code right away, so the countdown also starts here.
            case R.id.tv_code_login:
                tv_code_login.setVisibility(View.GONE);
                tv_change_account.setVisibility(View.GONE);
                rl_code.setVisibility(View.VISIBLE);
                ll_shadow.setVisibility(View.VISIBLE);
                sendSmsCode();
                break;
            case R.id.tv_change_account:
                startActivity(new Intent(this, FirstLoginActivity.class));
                finish();
                break;
            case R.id.login_button:
                login();
                break;
            default:
                break;
        }
    }
}
