package com.user.baiyaohealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.JsonCallback;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.login.model.SmsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.HealthBackend;

/** The main screen a signed-in user reaches from the start, filled from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    private HealthBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = HealthBackend.start();
        HealthApi.baseUrl = HealthApi2.baseUrl = DoctorApi.baseUrl = MallApi.baseUrl = backend.url();
        final String phone = "13800000001";
        final String[] token = new String[1];
        HealthApi2.sendSmsCode(phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                HealthApi2.loginByPhone(phone, backend.smsCode(phone), new TokenCallback<MyResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                        token[0] = response.body().data.getToken();
                    }
                });
            }
        });
        await(() -> token[0] != null);
        app.putValue("token", token[0]);
        app.putValue("isComplete", "1");
        app.initHttpClient("");
        SpHelper.put(app, "has_agree_privacy", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void mainShowsTheHomeCardsAndTheUsersServiceArea() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> texts(root, new ArrayList<>()).contains("当前就诊区域：云南省昆明市五华区"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.contains("当前就诊区域：云南省昆明市五华区"));
        assertTrue(shown.contains("综合查询"));
        // the 综合查询 card's badge counts the member reports not yet synced (one in the seed data)
        assertEquals("1", shown.get(shown.indexOf("综合查询") + 1));
        assertTrue(shown.contains("张三"));
    }
}
