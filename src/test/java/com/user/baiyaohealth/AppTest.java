package com.user.baiyaohealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.user.baiyaohealth.util.ClickThrottle;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.HealthBackend;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** A job test: the app against a fresh backend stand-in, with what a user does on its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    protected HealthBackend backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // the app's one shared toast belongs to the application of an earlier test
        reset(ToastUtils.class, "toast", null, null);
        // so is the click throttle's last click, on a clock that starts again
        reset(ClickThrottle.class, "lastFastClick", ClickThrottle.getInstance(), 0L);
        // and ButterKnife's one-click-per-frame flag, whose reset an earlier test's looper dropped
        reset(DebouncingOnClickListener.class, "enabled", null, true);
        // a fresh app has its own settings and no screens of an earlier test subscribed to its events
        reset(ConfigStore.class, "instance", null, null);
        reset(EventBus.class, "defaultInstance", null, null);
        backend = HealthBackend.start();
        HealthApi.baseUrl = HealthApi2.baseUrl = HealthApi2.storeUrl = DoctorApi.baseUrl = MallApi.baseUrl = backend.url();
    }

    /** Opens a screen as Android does; it is destroyed after the test, with its timers and subscriptions. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    private static void reset(Class<?> owner, String name, Object target, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @After
    public void stopBackend() throws Exception {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        backend.stop();
        reset(ConfigStore.class, "instance", null, null);
    }

    /** Runs the main looper, its clock and the network until done, for 5 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast, also of the app's own toast layout. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.id_toast_tv_message)).getText().toString();
    }

    /** The next activity the app starts, waiting for it. */
    protected Intent next() throws InterruptedException {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void tap(View view) {
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        view.performClick();
    }

    /** A finger down and up at this point of the window: the touch goes to whatever takes it there. */
    public static void tapAt(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view of the latest showing dialog that has it. */
    public static View dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** The first text view under root that says this text, or null. */
    public static TextView byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The button of the latest showing choice dialog that says this word. */
    public static View dialogButton(String word) {
        for (int id : new int[]{R.id.bt_cancel, R.id.bt_confirm}) {
            View button = dialogView(id);
            if (button != null && word.contentEquals(((TextView) button).getText())) {
                return button;
            }
        }
        return null;
    }

    /** Connects the IM stand-in as this user (a doctor's id to act as the doctor). */
    public static void connectIm(String userId) {
        RongIM.connect(userId, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in as the seed's user 13800000001 through the app's own api calls (SMS code, login) as
     * the login screens do, with the profile complete, the protocol and privacy agreed.
     */
    protected String signInAsSeedUser() throws InterruptedException {
        final String phone = "13800000001";
        final String[] token = new String[1];
        HealthApi2.sendSmsCode(phone, "dlqr", "1", new JsonCallback<MyResponse<SmsBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<SmsBean>> response) {
                HealthApi2.loginByPhone(phone, backend.smsCode(phone), new TokenCallback<MyResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                        token[0] = response.body().data.getToken();
                        app.reportUserInfo(response.body().data);
                    }
                });
            }
        });
        await(() -> token[0] != null);
        app.putValue("token", token[0]);
        app.putValue("isComplete", "1");
        app.initHttpClient("");
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        SpHelper.put(app, "has_agree_privacy", true);
        return token[0];
    }
}
