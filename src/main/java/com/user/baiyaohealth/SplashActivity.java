/*
 * Decides the first screen on launch from stored flags and the login token. On the very first
 * launch it clears the first-launch flag and opens the guide page. After that, a token leads after
 * one second to the main screen, the doctor-protocol screen or first login. Without a token, a
 * saved phone number decides between first and second login. Pending navigation is cancelled when
 * the activity is destroyed.
 */
package com.user.baiyaohealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.login.activity.SecondLoginActivity;
import com.user.baiyaohealth.ui.other.BootPageActivity;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.util.SpHelper;

public class SplashActivity extends Activity {

    private Context context;

    //创建Handler
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        String token = AppContext.getInstance().getValue("token");
        String isComplete = AppContext.getInstance().getValue("isComplete");
        //判断是否是第一次登陆APP
        boolean isFirst = (boolean) SpHelper.get(this, "IsFirstLogin", true);
        boolean agreeDoctorProtocol = (boolean) SpHelper.get(getApplicationContext(), "AgreeDoctorProtocol", false);
        // The flag is set to false before leaving, so the guide page appears only on that first
        // run.
        if (isFirst) {
            //标记为已启动过
            SpHelper.put(this, "IsFirstLogin", false);
            // 跳转到引导页
            BootPageActivity.start(this);
            finish();
        } else {
            // 非第一次启动，根据登录状态跳转
            navigateNext(token, isComplete, agreeDoctorProtocol);
        }

        // This still runs after finish(), because finish only schedules the close and onCreate
        // continues to the end.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void navigateNext(String token, String isComplete, boolean agreeDoctorProtocol) {
        // With a token, the choice is made after one second. "1" for isComplete plus an agreed
        // doctor protocol goes to MainActivity; complete without agreement goes to the protocol
        // screen; anything else goes to first login.
        if (!TextUtils.isEmpty(token)) {
            //延迟一秒后然后执行Runnable
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(isComplete)) {
                        if (agreeDoctorProtocol) {
                            goToMain();
                        } else {
                            SignDoctorProtocolActivity.start(SplashActivity.this);
                            finish();
                        }
                    } else {
                        goToLogin();
                    }
                }
            }, 1000);
        } else {
            // Without a token, an empty saved phone sends the user to first login, and a saved
            // phone goes straight to second login.
            String phone = (String) SpHelper.get(getApplicationContext(), "userPhone", "");
            if (TextUtils.isEmpty(phone)) {
                // Posting defers the switch until after onCreate returns, and it still runs
                // through the handler that onDestroy clears.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        goToLogin();
                    }
                });
            } else {
                goToSecondLogin();
            }
        }
    }

    private void goToLogin() {
        Intent intent = new Intent(context, FirstLoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void goToMain() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void goToSecondLogin() {
        Intent intent = new Intent(context, SecondLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed navigation, so a destroyed splash screen does not start
        // another screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
