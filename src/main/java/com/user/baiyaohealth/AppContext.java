/*
 * Application entry point that installs multidex, keeps a stack of live activities, runs the
 * startup tasks and then registers for push. Push registration calls initHttpClient with the
 * device token, or with an empty string on failure. initHttpClient builds the common OkGo headers
 * from that push token and the login token, and stores both in SpHelper as fallbacks. Key/value
 * settings go through ConfigStore, and reportUserInfo writes profile fields there. onCreate must
 * set instance and activityStack before the lifecycle callbacks and startup tasks can rely on
 * them.
 */
package com.user.baiyaohealth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.user.baiyaohealth.api.LogInterceptor;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.service.PushMessageService;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.task.ModuleManager;
import com.user.baiyaohealth.util.task.startup.RefreshInitTask;
import com.user.baiyaohealth.util.task.startup.DatabaseInitTask;
import com.user.baiyaohealth.util.task.startup.ImInitTask;
import com.user.baiyaohealth.util.task.startup.NetworkInitTask;
import com.user.baiyaohealth.util.task.startup.SeedDataTask;
import com.user.baiyaohealth.util.task.startup.TuiKitInitTask;

import com.hjq.permissions.XXPermissions;

import io.flutter.view.FlutterMain;

import java.util.Properties;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself in onCreate as the lifecycle callback receiver, so every activity created
 * afterwards passes through onActivityCreated and onActivityDestroyed.
 */
public class AppContext extends Application implements Application.ActivityLifecycleCallbacks {
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    public static AppContext instance;
    /**
     * Both sessions stay null until the matching setter is called; this class only stores and
     * returns them.
     */
    private DaoSession daoSession;
    private DaoSession secondDaoSession;
    //用于存放已创建的Activity
    private Stack<Activity> activityStack;

    public static AppContext getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 在这里使用androidx的MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because it needs a base context, and before onCreate
        // so that classes from secondary dex files can load during startup.
        MultiDex.install(this);
    }


    public DaoSession getSecondDaoSession() {
        return secondDaoSession;
    }

    /**
     * getValue, putValue and saveProperties all delegate to the ConfigStore singleton for this
     * context.
     */
    public String getValue(String key) {
        return ConfigStore.getInstance(this).getConfigValue(key);
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 初始化网络请求参数
     */
    public void initHttpClient(String deviceToken) {
        //初始化Header参数
        String pushToken = null;
        // A null or empty token means push registration failed, so the last saved token is reused,
        // or "-1" if none was ever saved. A real token is saved so a later failed registration can
        // fall back to it.
        if (TextUtils.isEmpty(deviceToken)) {
            pushToken = (String) SpHelper.get(this, "push_token", "-1");//deviceToken
        } else {
            pushToken = deviceToken;
            SpHelper.put(this, "push_token", deviceToken);
        }
        // Same fallback for the login token: a non-empty ConfigStore value refreshes the SpHelper
        // copy; otherwise the SpHelper copy or "-1" is sent.
        String token = getValue("token");

        if (TextUtils.isEmpty(token)) {
            token = (String) SpHelper.get(this, "token", "-1");
        } else {
            SpHelper.put(this, "token", token);
        }

        // buildAppInfo returns null only when a JSONException occurs; the appInfo header is then
        // left out and the other headers are still sent.
        JSONObject appInfo = buildAppInfo(pushToken);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpHeaders headers = new HttpHeaders();
        headers.put("userType", "1");
        headers.put("Accept", "application/json");
        headers.put("token", token);
        headers.put("Content-Type", "application/x-www-form-urlencoded;encoding=utf-8");
        if (appInfo != null)
            headers.put("appInfo", appInfo.toString());
        LogInterceptor loggingInterceptor = new LogInterceptor("OkGo");
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置，默认60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // All three timeouts are 60000 ms, which is 60 seconds each.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自定义OkHttp
        OkGo.getInstance().init(this)                           //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1L)                              //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(3)                               //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .addCommonHeaders(headers);                                 //设置请求头，不需要可以不传
    }

    /**
     * Collects channel, device and app version data into a JSON object. The object is sent as the
     * appInfo header; the constant fields are fixed values.
     */
    private JSONObject buildAppInfo(String deviceToken) {
        String market = DateFormatUtil.getMetaData(this, "UMENG_CHANNEL");
        String deviceName = DateFormatUtil.getDeviceName();
        String deviceVersion = DateFormatUtil.getDeviceVersion();
        String[] appVersionInfo = DateFormatUtil.getAppVersionInfo(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceToken", deviceToken);
            jsonObject.put("market", market);
            // Relies on getAppVersionInfo returning an array with at least two entries.
            jsonObject.put("clientVersion", appVersionInfo[1]);
            jsonObject.put("platform", "2");
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("deviceVersion", deviceVersion);
            jsonObject.put("brand", "1");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }

    /**
     * 初始化推送服务
     */
    public void initPush() {
        //友盟
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setDisplayNotificationNumber(2);
        // 消息接收监听器
        pushAgent.setPushIntentServiceClass(PushMessageService.class);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");


        UMConfigure.setLogEnabled(false);
        // Both outcomes call initHttpClient, so headers are configured whether registration
        // succeeds or fails. Within this class, this callback is the only caller of
        // initHttpClient.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                initHttpClient(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                initHttpClient("");
            }
        });
        //输入小米的APPID
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
    }

    /**
     * 关掉活动堆栈的其他活动
     */
    public void finishOtherActivities() {
        // Every tracked activity that is not a MainActivity is finished. Each one leaves the stack
        // later, through onActivityDestroyed.
        for (Activity activity : getActivityStack()) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Identical to finishOtherActivities, so any MainActivity in the stack stays open.
     */
    public void goHome() {
        finishOtherActivities();
    }

    /**
     * Copies the non-empty profile fields into a Properties object through an instance initializer
     * and saves it with saveProperties. The phone number and portrait URL go to SpHelper instead.
     */
    public void reportUserInfo(final UserInfoBean userInfoBean) {
        saveProperties(new Properties() {
            {
                // String.valueOf turns a null uuid into "null", but the isEmpty check below skips
                // a null or empty uuid anyway.
                String uid = String.valueOf(userInfoBean.getUuid());
                if (!TextUtils.isEmpty(userInfoBean.getUuid())) {
                    setProperty("user.uid", uid);
                }
                if (!TextUtils.isEmpty(userInfoBean.getRealName())) {
                    setProperty("user.nickname", String.valueOf(userInfoBean.getRealName()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getSex())) {
                    setProperty("user.sex", String.valueOf(userInfoBean.getSex()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getMedicalHistrory())) {
                    setProperty("user.medicalHistrory", String.valueOf(userInfoBean.getMedicalHistrory()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getPastHistory())) {
                    // Same key as the medical-history field above, so when both values are
                    // non-empty this value is the one saved.
                    setProperty("user.medicalHistrory", String.valueOf(userInfoBean.getPastHistory()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getAlleryg())) {
                    setProperty("user.allergy", String.valueOf(userInfoBean.getAlleryg()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getDrugAllergy())) {
                    // Same key as the allergy field above, so a non-empty drug allergy replaces
                    // it.
                    setProperty("user.allergy", String.valueOf(userInfoBean.getDrugAllergy()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getBirthDate())) {
                    setProperty("user.birthDate", String.valueOf(userInfoBean.getBirthDate()));
                }

            }
        });
        // SecondLoginActivity offers the saved phone and avatar after logout.
        if (!TextUtils.isEmpty(userInfoBean.getMobilePhone())) {
            SpHelper.put(this, "userPhone", userInfoBean.getMobilePhone());
        }
        if (!TextUtils.isEmpty(userInfoBean.getPortraitUrl())) {
            SpHelper.put(this, "portraitUrl", userInfoBean.getPortraitUrl());
        }
    }


    public void setDaoSession(DaoSession session) {
        this.daoSession = session;
    }

    public void setSecondDaoSession(DaoSession session) {
        this.secondDaoSession = session;
    }

    public void saveProperties(Properties props) {
        ConfigStore.getInstance(this).updateConfig(props);
    }

    public void putValue(String key, String value) {
        ConfigStore.getInstance(this).setConfigValue(key, value);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are pushed in creation order, so the top of the stack is the newest live
        // activity.
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Also works for activities created before registration, which were never added.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Turns on the permission library's debug mode for every build, since the flag is fixed to
        // true.
        XXPermissions.setDebugMode(true);
        FlutterMain.startInitialization(AppContext.this);
        // Must come before registerActivityLifecycleCallbacks, otherwise an activity created
        // during startup would meet a null stack in onActivityCreated.
        instance = this;
        activityStack = new Stack<>();
        registerActivityLifecycleCallbacks(this);
        // init must run before getInstance. Tasks are added in a fixed order, then start and run
        // are called, in that order.
        ModuleManager.init(this);
        ModuleManager moduleManager = ModuleManager.getInstance();
        moduleManager.addTask(new TuiKitInitTask());
        moduleManager.addTask(new RefreshInitTask());
        moduleManager.addTask(new NetworkInitTask());
        moduleManager.addTask(new DatabaseInitTask());
        moduleManager.addTask(new ImInitTask());
        moduleManager.addTask(new SeedDataTask());
        moduleManager.start();
        moduleManager.run();
        // Comes last, so the HTTP headers set by the registration callback are configured only
        // after the startup tasks have been started.
        initPush();
    }
}
