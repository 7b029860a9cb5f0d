/*
 * Configures OkGo as the app's global HTTP client. It gathers a push token and a login token,
 * preferring fresh values, which it then saves, and falling back to stored ones. It builds a
 * device-info JSON from app and OS metadata. It then installs these as common headers on a client
 * with body logging, 60-second timeouts, no caching and three retries. run starts with an empty
 * push token, so startup uses the stored one.
 */
package com.user.baiyaohealth.util.task.startup;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.api.LogInterceptor;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.task.InitTask;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInitTask extends InitTask {

    /**
     * Returns null when building the JSON fails, and the caller then leaves out the appInfo
     * header.
     */
    private JSONObject buildDeviceInfo(String pushToken) {
        String market = DateFormatUtil.getMetaValue(context, "UMENG_CHANNEL");
        String deviceName = DateFormatUtil.getDeviceModel();
        String deviceVersion = DateFormatUtil.getOsVersion();
        String[] info = DateFormatUtil.getVersionInfo(context);
        JSONObject jo = new JSONObject();
        try {
            jo.put("deviceToken", pushToken);
            jo.put("market", market);
            // Uses element 1 of getVersionInfo's array as the client version, so that array must
            // have at least two entries.
            jo.put("clientVersion", info[1]);
            jo.put("platform", "2");
            jo.put("deviceName", deviceName);
            jo.put("deviceVersion", deviceVersion);
            jo.put("brand", "1");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jo;
    }

    @Override
    public void run() {
        initNetwork("");
    }

    /**
     * Reads a value from ConfigStore for the task's context and returns it unchanged.
     */
    public String lookupToken(String key) {
        return ConfigStore.getInstance(context).getConfigValue(key);
    }

    public void initNetwork(String pushToken) {
        // An empty token falls back to the saved value, or "-1" if none was saved. A non-empty
        // token is saved for later launches.
        if (TextUtils.isEmpty(pushToken)) {
            pushToken = (String) SpHelper.get(context,"push_token", "-1");
        } else {
            SpHelper.put(context,"push_token", pushToken);
        }

        String token = lookupToken("token");
        // A fresh token from ConfigStore takes priority and is saved. On a first launch with
        // neither source set, the token header is sent as "-1".
        if (TextUtils.isEmpty(token)) {
            token = (String) SpHelper.get(context, "token", "-1");
        } else {
            SpHelper.put(context, "token", token);
        }
        JSONObject deviceInfo = buildDeviceInfo(pushToken);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpHeaders headers = new HttpHeaders();
        headers.put("userType", "1");
        headers.put("Accept", "application/json");
        headers.put("token", token);
        headers.put("Content-Type", "application/x-www-form-urlencoded;encoding=utf-8");
        if (null != deviceInfo) {
            headers.put("appInfo", deviceInfo.toString());
        }

        //log相关
        LogInterceptor loggingInterceptor = new LogInterceptor("OkGo");
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setLogLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 60_000 ms, or 60 seconds, is used for read, write and connect alike.
        long timeOut = 60_000;
        builder.readTimeout(timeOut, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeOut, TimeUnit.MILLISECONDS);
        builder.connectTimeout(timeOut, TimeUnit.MILLISECONDS);
        // The common headers are set once here, so a token obtained later only reaches requests
        // after initNetwork runs again.
        OkGo.getInstance().init((AppContext) context)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonHeaders(headers);                     //全局公共头
    }
}
