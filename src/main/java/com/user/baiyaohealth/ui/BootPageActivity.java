/*
 * Startup router that reads a stored token and completeness flag and sends the user on. An empty
 * or missing token goes to login; a token with isComplete "1" goes to the main screen; any other
 * flag goes to the profile-completion screen. Each path finishes this activity, so back does not
 * return to it. Navigation is posted to a Handler rather than run inline, so it happens after
 * initData has returned.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BootPageAdapter;
import com.user.baiyaohealth.base.BaseActivity;
import com.user.baiyaohealth.login.MainLoginActivity;
import com.user.baiyaohealth.login.activity.CheckImproveInfosActivity;
import com.user.baiyaohealth.util.StatusBarUtils;

public class BootPageActivity extends BaseActivity implements BootPageAdapter.BootPageListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created with the constructing thread's looper, so the posted runnables run on that thread.
     */
    private Handler handler = new Handler();

    public static void start(Context context) {
        Intent intent=new Intent();
        intent.setClass(context,BootPageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initViewPager() {
        BootPageAdapter pagerAdapter = new BootPageAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setupStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a token that was never saved takes the login
     * path.
     */
    private void navigateNext(String token, final String isComplete) {
        if (!TextUtils.isEmpty(token)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the exact string "1" counts as complete; null, "0" or "true" all send
                    // the user to complete their profile.
                    if ("1".equals(isComplete)) {
                        goMain();
                    } else {
                        CheckImproveInfosActivity.start(BootPageActivity.this);
                        finish();
                    }
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    goLogin();
                }
            });
        }
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void goLogin() {
        startActivity(new Intent(this, MainLoginActivity.class));
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.boot_page_layout;
    }

    @Override
    public void initData() {
        String token = AppContext.getInstance().getProperty("token");
        String isComplete = AppContext.getInstance().getProperty("isComplete");
        navigateNext(token, isComplete);
    }
}
