/*
 * Settings screen with About, feedback and logout rows, opened through start. Logout first clears
 * the local session (chat connection, tokens, push token, saved address). It then asks the server
 * to log out and, on success, opens the login screen and finishes every tracked activity that is
 * not a login screen. The about and feedback rows share one handler that switches on the view id,
 * while the logout row has its own no-argument handler.
 */
package com.user.baiyaohealth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.a.ApiClient;
import com.user.baiyaohealth.a.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.MainLoginActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.AddressStore;
import com.user.baiyaohealth.util.SpUtil;

import io.rong.imkit.RongIM;

/**
 * 设置页面
 */
public class UserSettingActivity extends BaseTitleBarActivity {

    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_think)
    LinearLayout llThink;
    @BindView(R.id.ll_login_out)
    LinearLayout llLoginOut;

    /**
     * Uses an explicit intent with no extras, so the screen needs no input.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, UserSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_setting_layout;
    }

    @Override
    protected void initTitle(){
        setTitleText("设置");
    }


    @Override
    protected void initData() {



    }


    @OnClick(R.id.ll_login_out)
    public void onViewClicked() {
        // Local session data is cleared before the server call, so the device is signed out
        // locally even if the logout request fails.
        showLoading("加载中...");
        // The stored uid is read here, before any of the fields below are overwritten.
        MobclickAgent.onProfileSignIn(AppContext.appConfig.get("user.uid"));
        MobclickAgent.onProfileSignOff();
        RongIM.getInstance().disconnect();
        AppContext.appConfig.set("rongToken", "");
        AppContext.appConfig.set("isComplete", "0");
        SpUtil.putString(this,"push_token","");
        AppContext.appConfig.set("token", "");
        SpUtil.putString(this,"token","");
        AddressStore.save(this,null,"localAddress");
        ApiClient.logout(new ResponseCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                MainLoginActivity.start(UserSettingActivity.this);
                // Login instances are skipped so the login screen started just above survives the
                // loop, and this activity is finished too if it is in the list.
                for(Activity activity : AppContext.getInstance().getActivityList()){
                    if(!(activity instanceof MainLoginActivity)){
                        activity.finish();
                    }
                }
            }
            @Override
            public void onFinish() {
                UserSettingActivity.this.hideLoading();
            }
        });
    }

    /**
     * Ids other than the two rows fall through the switch with no effect.
     */
    @OnClick({R.id.ll_about, R.id.ll_think})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                AboutUsActivity.open(this);
                break;
            case R.id.ll_think:
                FeedBackActivity.start(this);
                break;
        }
    }
}
