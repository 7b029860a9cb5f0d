package com.user.baiyaohealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.DoctorApi;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.MallApi;
import com.google.gson.JsonObject;
import com.user.baiyaohealth.login.activity.CheckImproveInfosActivity;
import com.user.baiyaohealth.login.activity.SecondLoginActivity;
import com.user.baiyaohealth.login.activity.SelectHospitalFromAreaActivity;
import com.user.baiyaohealth.login.activity.SelectMedicalAreaActivity;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.util.ClickThrottle;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.HealthBackend;

/** The account jobs: sign-in, registration, consent, token expiry, update, phone change, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    private HealthBackend backend;

    @Before
    public void startBackend() throws Exception {
        // the app's one shared toast belongs to the application of an earlier test
        Field shared = ToastUtils.class.getDeclaredField("toast");
        shared.setAccessible(true);
        shared.set(null, null);
        // so is the click throttle's last click, on a clock that starts again
        Field last = ClickThrottle.class.getDeclaredField("lastFastClick");
        last.setAccessible(true);
        last.set(ClickThrottle.getInstance(), 0L);
        // and ButterKnife's one-click-per-frame flag, whose reset an earlier test's looper dropped
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        backend = HealthBackend.start();
        HealthApi.baseUrl = HealthApi2.baseUrl = DoctorApi.baseUrl = MallApi.baseUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast, also of the app's own toast layout. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.id_toast_tv_message)).getText().toString();
    }

    private Intent next() throws InterruptedException {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        screen.findViewById(id).performClick();
    }

    /** Types the phone, taps 获取验证码, types the code the backend sent, taps 登录/注册. */
    private Activity firstLogin(String phone, boolean register) throws InterruptedException {
        Activity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        type(first, R.id.mPhoneEdit, phone);
        tap(first, R.id.regGetcode);
        await(() -> backend.smsCode(phone) != null);
        if (register) {
            tap(first, R.id.registerButton);
        }
        type(first, R.id.regCode, backend.smsCode(phone));
        tap(first, R.id.regButton);
        return first;
    }

    @Test
    public void firstLoginSignsInByTapsAndRoutesByProfile() throws Exception {
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        Activity first = firstLogin("13800000001", false);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(app.getValue("token").isEmpty());
        assertEquals("1", app.getValue("isComplete"));

        // a new phone registers and goes on to the profile
        firstLogin("13900000009", true);
        assertEquals(CheckImproveInfosActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("0", app.getValue("isComplete"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() throws Exception {
        Activity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        type(first, R.id.mPhoneEdit, "13800000001");
        tap(first, R.id.regGetcode);
        await(() -> backend.smsCode("13800000001") != null);
        type(first, R.id.regCode, "000000".equals(backend.smsCode("13800000001")) ? "111111" : "000000");
        tap(first, R.id.regButton);
        await(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(first.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(first, R.id.tv_protocol);
        Intent protocol = next();
        assertEquals(UserProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(0, protocol.getIntExtra("type", -1));
    }

    /** Signs in by taps as a known, complete user who agreed to the protocol; returns the token. */
    private String signIn() throws InterruptedException {
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        firstLogin("13800000001", false);
        next();
        return app.getValue("token");
    }

    @Test
    public void secondLoginOffersTheSavedPhoneAndSignsIn() throws Exception {
        signIn();
        // the phone saved at sign-in is the one offered after logout
        assertEquals("13800000001", SpHelper.get(app, "userPhone", ""));
        SpHelper.put(app, "AgreeDoctorProtocol", false);
        Activity second = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        assertEquals("138****0001", ((TextView) second.findViewById(R.id.tv_phone)).getText().toString());
        tap(second, R.id.tv_code_login);
        await(() -> backend.smsCode("13800000001") != null);
        type(second, R.id.login_code, backend.smsCode("13800000001"));
        tap(second, R.id.login_button);
        assertEquals(SignDoctorProtocolActivity.class.getName(), next().getComponent().getClassName());

        second = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        tap(second, R.id.tv_change_account);
        assertEquals(FirstLoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void theProfileIsCompletedWithAddressAreaAndHospital() throws Exception {
        firstLogin("13900000009", true);
        next();
        ActivityController<CheckImproveInfosActivity> controller = Robolectric.buildActivity(CheckImproveInfosActivity.class).setup();
        CheckImproveInfosActivity profile = controller.get();
        type(profile, R.id.et_name, "王五");
        type(profile, R.id.et_idcard, "11010519491231002X");
        // the ID card fills birthday and sex
        assertEquals("女", ((TextView) profile.findViewById(R.id.et_sex)).getText().toString());

        // home address: province, city and county from the asset, town and village from the backend
        tap(profile, R.id.et_live_address);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView districts = popup.getContentView().findViewById(R.id.districtListView);
        for (String name : new String[]{"云南省", "昆明市", "五华区", "华山街道", "翠湖社区"}) {
            await(() -> position(districts, name) >= 0);
            districts.performItemClick(null, position(districts, name), 0);
        }
        await(() -> !popup.isShowing());
        assertEquals("云南省昆明市五华区华山街道翠湖社区", ((TextView) profile.findViewById(R.id.et_live_address)).getText().toString());

        // service area and hospital, each chosen on its own screen
        tap(profile, R.id.et_service_area);
        ShadowActivity.IntentForResult area = shadowOf(profile).getNextStartedActivityForResult();
        SelectMedicalAreaActivity areas = Robolectric.buildActivity(SelectMedicalAreaActivity.class, area.intent).setup().get();
        RecyclerView cities = areas.findViewById(R.id.city_recyclerView);
        await(() -> cities.getAdapter().getItemCount() > 0);
        cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_7f0905c5).performClick();
        RecyclerView counties = areas.findViewById(R.id.country_recyclerView);
        await(() -> counties.findViewHolderForAdapterPosition(0) != null);
        counties.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        shadowOf(profile).receiveResult(area.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        assertEquals("云南省昆明市五华区", ((TextView) profile.findViewById(R.id.et_service_area)).getText().toString());

        tap(profile, R.id.et_hospital);
        ShadowActivity.IntentForResult hospital = shadowOf(profile).getNextStartedActivityForResult();
        SelectHospitalFromAreaActivity hospitals = Robolectric.buildActivity(SelectHospitalFromAreaActivity.class, hospital.intent).setup().get();
        RecyclerView list = hospitals.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_7f0904da).performClick();
        shadowOf(profile).receiveResult(hospital.intent, Activity.RESULT_OK, shadowOf(hospitals).getResultIntent());
        assertEquals("五华区人民医院", ((TextView) profile.findViewById(R.id.et_hospital)).getText().toString());

        shadowOf(app).clearNextStartedActivities();
        tap(profile, R.id.tv_confirm);
        assertEquals(SignDoctorProtocolActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("1", app.getValue("isComplete"));
        JsonObject user = backend.table("users").get(1).getAsJsonObject();
        assertEquals("王五", user.get("realName").getAsString());
        assertEquals("1", user.get("isComplete").getAsString());
        assertEquals("2", user.get("hospitalId").getAsString());
        assertEquals("530101011", user.get("vipVillageId").getAsString());
    }

    private static int position(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((DistrictItem) list.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void anInvalidIdCardIsRefused() throws Exception {
        firstLogin("13900000009", true);
        next();
        Activity profile = Robolectric.buildActivity(CheckImproveInfosActivity.class).setup().get();
        type(profile, R.id.et_name, "王五");
        type(profile, R.id.et_idcard, "110105194912310021");
        tap(profile, R.id.tv_confirm);
        await(() -> "请输入正确的身份证号".equals(toast()));
        assertEquals("请输入正确的身份证号", toast());
        assertEquals("0", backend.table("users").get(1).getAsJsonObject().get("isComplete").getAsString());
    }
}
