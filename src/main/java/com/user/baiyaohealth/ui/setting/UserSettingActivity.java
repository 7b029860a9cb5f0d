/*
 * Settings screen that opens the about or feedback screen and logs the user out. initView takes
 * two DaoSessions from AppContext and, when the second one exists, its DietTableDao. Logout clears
 * stored tokens and cookie values, disconnects RongIM and calls the logout API. In onFinish it
 * then empties local tables, resets diet frequencies, opens SecondLoginActivity and finishes the
 * other activities in the stack. initView must run before a logout click because onFinish reads
 * the sessions it sets.
 */
package com.user.baiyaohealth.ui.setting;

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
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.login.activity.SecondLoginActivity;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.DietTable;
import com.user.baiyaohealth.model.DietTableDao;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.ObjectFileUtil;
import com.user.baiyaohealth.util.SpHelper;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 用户设置 这里主要进行用户相关数据操作
 */
public class UserSettingActivity extends BaseTitleBarActivity {
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_think)
    LinearLayout llThink;
    @BindView(R.id.ll_loginOut)
    LinearLayout llLoginOut;

    /**
     * Either session may be null; every later use checks for that first.
     */
    private DaoSession appDaoSession;
    private DaoSession cachedDaoSession;
    //饮食数据接口
    private DietTableDao dietTableDao;

    /**
     * Sets the frequency to 0 on each row whose frequency is at least 1, so rows at 1 and at 4
     * both become 0 and rows already at 0 are not touched. It returns at once when no diet DAO was
     * obtained.
     */
    private void clearDietFrequency() {
        if (dietTableDao == null) return;
        List<DietTable> list = dietTableDao.queryBuilder()
                .where(DietTableDao.Properties.Frequency.ge(1))
                .list();
        for (DietTable table : list) {
            table.setFrequency(0);
            dietTableDao.insertOrReplace(table);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initData() {
        setTitleText("设置");
    }

    @Override
    protected void initView() {
        appDaoSession = AppContext.getInstance().getDaoSession();
        cachedDaoSession = AppContext.getInstance().getSecondDaoSession();
        if (cachedDaoSession != null) {
            dietTableDao = cachedDaoSession.getDietTableDao();
        }
    }

    @OnClick(R.id.ll_loginOut)
    public void onViewClicked() {
        // The dialog stays open until onFinish dismisses it at the end of the cleanup.
        showLoadingDialog("加载中...");
        //退出登录
        MobclickAgent.onProfileSignIn(AppContext.instance.getValue("user.uid"));
        MobclickAgent.onProfileSignOff();

        RongIM.getInstance().disconnect();

        // The stored tokens and cookie values are emptied before the logout request is sent.
        AppContext.instance.putValue("rongToken", "");
        AppContext.instance.putValue("isComplete", "0");
        SpHelper.put(UserSettingActivity.this, "push_token", "");
        AppContext.instance.putValue("token", "");
        SpHelper.put(UserSettingActivity.this, "token", "");
        SpHelper.put(getApplicationContext(), "h5CookieName", "");
        SpHelper.put(getApplicationContext(), "h5CookieValue", "");
        ObjectFileUtil.writeObject(UserSettingActivity.this, null, "localAddress");
        // All local cleanup happens in onFinish, and onSuccess is empty.
        HealthApi2.logout(new TokenCallback<MyResponse<EmptyModel>>() {
            @Override
            public void onFinish() {
                //删除本地药品
                if (appDaoSession != null && appDaoSession.getMedicineBeanDao() != null) {
                    appDaoSession.getMedicineBeanDao().deleteAll();
                }
                //删除本地家庭成员
                if (appDaoSession != null && appDaoSession.getFamilyMemberBeanDao() != null) {
                    appDaoSession.getFamilyMemberBeanDao().deleteAll();
                }
                //通知中心消息
                if (appDaoSession != null && appDaoSession.getPushMessageBeanDao() != null) {
                    appDaoSession.getPushMessageBeanDao().deleteAll();
                }
                if (appDaoSession != null && appDaoSession.getSavedBloodTargetDao() != null) {
                    appDaoSession.getSavedBloodTargetDao().deleteAll();
                }
                //饮食
                clearDietFrequency();

                SecondLoginActivity.start(UserSettingActivity.this);
                // Every activity in the stack is finished, including this one, except instances of
                // SecondLoginActivity.
                for (Activity sqActivity : AppContext.getInstance().getActivityStack()) {
                    if (sqActivity instanceof SecondLoginActivity) {
                        continue;
                    } else {
                        sqActivity.finish();
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
            }
        });
    }

    /**
     * Handles only the about and feedback rows; logout goes to the overload with no arguments.
     */
    @OnClick({R.id.ll_about, R.id.ll_think})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about://关于我们
                AboutUsActivity.start(this);
                break;
            case R.id.ll_think://意见反馈
                FeedBackActivity.start(this);
                break;
        }
    }
}
