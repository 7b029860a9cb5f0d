/*
 * Shows the guide pages in a ViewPager through GuidePagerAdapter and waits for the enter tap. It
 * then reads the stored token, the completion flag and the doctor-protocol agreement, and routes
 * to login, to the protocol screen or to MainActivity. Every route finishes this activity.
 */
package com.user.baiyaohealth.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.GuidePagerAdapter;
import com.user.baiyaohealth.base.BaseActivity;
import com.user.baiyaohealth.login.FirstLoginActivity;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.StatusBarUtil;

/**
 * 欢迎页
 */
public class BootPageActivity extends BaseActivity implements GuidePagerAdapter.OnEnterClickListener {

    /**
     * Bound by BootPageActivity_ViewBinding before initData sets its adapter.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created during activity construction, so it posts to the main thread's queue and navigation
     * runs after the current click is handled.
     */
    private Handler handler = new Handler();

    /**
     * With no token the route is login. With a token, "1" for isComplete and agreed true, it goes
     * to main. With "1" but not agreed, it goes to the protocol screen. Any other isComplete value
     * returns to login.
     */
    private void navigateAfterSplash(String token, final String isComplete, boolean agreed) {
        if (TextUtils.isEmpty(token)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    goToLogin();
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(isComplete)) {
                        if (agreed) {
                            goToMain();
                        } else {
                            SignDoctorProtocolActivity.start(BootPageActivity.this);
                            finish();
                        }
                    } else {
                        goToLogin();
                    }
                }
            });
        }
    }

    /**
     * Each navigation helper finishes the guide so back does not return to it.
     */
    private void goToLogin() {
        startActivity(new Intent(this, FirstLoginActivity.class));
        finish();
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 启动入口
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BootPageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_layout;
    }

    @Override
    public void initData() {
        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor2(this,R.color.white);
    }

    @Override
    public void onEnterClick() {
        String token = AppContext.getInstance().getValue("token");
        String isComplete = AppContext.getInstance().getValue("isComplete");
        // A missing preference defaults to false, which sends a completed user to the protocol
        // screen.
        boolean agree= (boolean) SpHelper.get(getApplicationContext(),"AgreeDoctorProtocol",false);
        navigateAfterSplash(token,isComplete,agree);
    }
}
