/*
 * Drives the account screens by taps and typed text against AppTest's backend. Each test then
 * checks the screen started next, the values kept by the app and SpHelper, and the backend's table
 * rows. firstLogin enters a phone and the SMS code the backend recorded for it; signIn builds on
 * it for a complete user who has agreed to the doctor protocol. The profile pickers are built from
 * the intents the form started, and their result intents are handed back with receiveResult. Since
 * next() reads a queue of started activities, tests consume or clear earlier starts before
 * checking a route.
 */
package com.user.baiyaohealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.ui.mine.ChangePhoneNum2Activity;
import com.user.baiyaohealth.ui.mine.ChangePhoneNumActivity;
import com.user.baiyaohealth.ui.mine.ScanIdCardActivity;
import com.user.baiyaohealth.ui.setting.UserSettingActivity;
import com.user.baiyaohealth.login.activity.CheckImproveInfosActivity;
import com.user.baiyaohealth.login.activity.ImproveinfosActivity;
import com.user.baiyaohealth.login.activity.SecondLoginActivity;
import com.user.baiyaohealth.login.activity.SelectHospitalFromAreaActivity;
import com.user.baiyaohealth.login.activity.SelectMedicalAreaActivity;
import com.user.baiyaohealth.model.DistrictItem;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.other.SignDoctorProtocolActivity;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;


/** The account jobs: sign-in, registration, consent, token expiry, update, phone change, logout. */
public class AccountTest extends AppTest {
    /** Types the phone, taps 获取验证码, types the code the backend sent, taps 登录/注册. */
    private Activity firstLogin(String phone, boolean register) throws InterruptedException {
        // setup() takes the screen through create, start and resume, so its views can be typed
        // into and tapped at once.
        Activity first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        type(first, R.id.mPhoneEdit, phone);
        tap(first, R.id.regGetcode);
        // The SMS code exists only after the backend has handled the send request, so it is read
        // after waiting; reading it right away could give null.
        await(() -> backend.smsCode(phone) != null);
        // Tests pass true for a phone with no account yet, tapping the register button between
        // sending and entering the code; false is the plain sign-in of a known phone.
        if (register) {
            tap(first, R.id.registerButton);
        }
        type(first, R.id.regCode, backend.smsCode(phone));
        tap(first, R.id.regButton);
        return first;
    }

    @Test
    public void firstLoginSignsInByTapsAndRoutesByProfile() throws Exception {
        // With the doctor protocol already agreed, a known complete user is routed straight to
        // MainActivity; the second-login test clears the flag and is sent to
        // SignDoctorProtocolActivity instead.
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        Activity first = firstLogin("13800000001", false);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(app.getValue("token").isEmpty());
        // isComplete "1" is the complete profile that leads to MainActivity; the registration
        // below stores "0" and leads to CheckImproveInfosActivity.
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
        // the send's own toast comes first, so it cannot land after the sign-in's
        await(() -> "验证码发送成功".equals(toast()));
        // Picks a code sure to differ from the one sent: a sent 000000 gets 111111 typed, and any
        // other code gets 000000.
        type(first, R.id.regCode, "000000".equals(backend.smsCode("13800000001")) ? "111111" : "000000");
        tap(first, R.id.regButton);
        await(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        // A refused code keeps the user on this screen: it is not finishing and no activity was
        // started.
        assertFalse(first.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // a code is used up by its sign-in
        tap(first, R.id.regGetcode);
        await(() -> backend.smsCode("13800000001") != null);
        String code = backend.smsCode("13800000001");
        type(first, R.id.regCode, code);
        tap(first, R.id.regButton);
        // Consumes the screen started by this successful sign-in, so later checks see only what
        // follows.
        next();
        // A fresh login screen is given the very code that just signed in, without a new send; the
        // backend must refuse it as used.
        first = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();
        type(first, R.id.mPhoneEdit, "13800000001");
        type(first, R.id.regCode, code);
        // The earlier 验证码错误 toast would satisfy the wait at once, so toasts are reset and only the
        // answer to this tap can end it.
        ShadowToast.reset();
        tap(first, R.id.regButton);
        await(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());

        tap(first, R.id.tv_protocol);
        Intent protocol = next();
        assertEquals(UserProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // Extra type 0 is the user agreement; the privacy test shows that type 0 loads the page
        // ending healthProtocol.html.
        assertEquals(0, protocol.getIntExtra("type", -1));
    }

    /** Signs in by taps as a known, complete user who agreed to the protocol; returns the token. */
    private String signIn() throws InterruptedException {
        SpHelper.put(app, "AgreeDoctorProtocol", true);
        firstLogin("13800000001", false);
        // Consumes MainActivity's start so each caller begins without that queue entry.
        next();
        // The token the app stored at sign-in; tests hand it to answerTo to ask the backend about
        // the session.
        return app.getValue("token");
    }

    @Test
    public void secondLoginOffersTheSavedPhoneAndSignsIn() throws Exception {
        signIn();
        // the phone saved at sign-in is the one offered after logout
        assertEquals("13800000001", SpHelper.get(app, "userPhone", ""));
        // Cleared here so this sign-in ends at the doctor-protocol screen instead of MainActivity.
        SpHelper.put(app, "AgreeDoctorProtocol", false);
        Activity second = Robolectric.buildActivity(SecondLoginActivity.class).setup().get();
        // The saved phone is shown masked: its first three and last four digits, with four
        // asterisks between them.
        assertEquals("138****0001", ((TextView) second.findViewById(R.id.tv_phone)).getText().toString());
        // The code-login link sends the code to the saved phone; no phone is typed on this screen.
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
        // the ID card fills birthday and sex; the scan icon opens the scanner
        assertEquals("女", ((TextView) profile.findViewById(R.id.et_sex)).getText().toString());
        tap(profile, R.id.iv_scan);
        assertEquals(ScanIdCardActivity.class.getName(), next().getComponent().getClassName());

        // home address: province, city and county from the asset, town and village from the backend
        chooseLiveAddress(profile);
        assertEquals("云南省昆明市五华区华山街道翠湖社区", ((TextView) profile.findViewById(R.id.et_live_address)).getText().toString());

        // service area and hospital, each chosen on its own screen
        chooseServiceArea(profile);
        assertEquals("云南省昆明市五华区", ((TextView) profile.findViewById(R.id.et_service_area)).getText().toString());

        // The hospital picker is started for a result; the test builds it from that same intent,
        // so it receives what the form passed on.
        tap(profile, R.id.et_hospital);
        ShadowActivity.IntentForResult hospital = shadowOf(profile).getNextStartedActivityForResult();
        SelectHospitalFromAreaActivity hospitals = Robolectric.buildActivity(SelectHospitalFromAreaActivity.class, hospital.intent).setup().get();
        RecyclerView list = hospitals.findViewById(R.id.recyclerView);
        // The hospitals of the chosen county come from the backend; exactly two are expected.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking inside the second row makes it the choice and sets the picker's result intent,
        // which is delivered to the form next.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_7f0904da).performClick();
        shadowOf(profile).receiveResult(hospital.intent, Activity.RESULT_OK, shadowOf(hospitals).getResultIntent());
        assertEquals("五华区人民医院", ((TextView) profile.findViewById(R.id.et_hospital)).getText().toString());

        // Drops the starts recorded by the pickers so that next() below returns only the route
        // taken by 确定.
        shadowOf(app).clearNextStartedActivities();
        tap(profile, R.id.tv_confirm);
        assertEquals(SignDoctorProtocolActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("1", app.getValue("isComplete"));
        // Index 1 is the account this registration created; index 0 is the account that signIn
        // uses in other tests.
        JsonObject user = backend.table("users").get(1).getAsJsonObject();
        assertEquals("王五", user.get("realName").getAsString());
        assertEquals("1", user.get("isComplete").getAsString());
        // hospitalId "2" comes from the second hospital row picked above; the test that keeps the
        // hospital brought by the service area stores "1".
        assertEquals("2", user.get("hospitalId").getAsString());
        // vipVillageId follows the village chosen in the home-address popup, not the service area.
        assertEquals("530101011", user.get("vipVillageId").getAsString());
    }

    @Test
    public void theFamilyHistoryChosenOnTheLastSignUpStepIsSaved() throws Exception {
        signInAsSeedUser();
        UserInfoBean bean = new UserInfoBean();
        bean.setRealName("张三");
        bean.setSex("1");
        bean.setBirthDate("1980-05-01");
        ImproveinfosActivity improve = Robolectric.buildActivity(ImproveinfosActivity.class,
                new Intent(app, ImproveinfosActivity.class).putExtra("bean", bean)).setup().get();
        TagFlowLayout family = improve.findViewById(R.id.family_flowlayout);
        // The family-history tags load from the backend; both must be laid out before the second
        // one can be tapped.
        await(() -> family.getChildCount() == 2);
        tap(family.getChildAt(1));
        type(improve, R.id.et_family, "哮喘");
        tap(improve, R.id.tv_confirm);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // familyHistory is kept in the users row as a JSON string, so it is parsed again before
        // its parts are compared.
        JsonObject saved = JsonParser.parseString(backend.table("users").get(0).getAsJsonObject().get("familyHistory").getAsString()).getAsJsonObject();
        // Only the tapped second tag is listed, with its description and guId; the free text is
        // stored separately as inputFamily.
        assertEquals("[{\"diseaseDesc\":\"糖尿病\",\"guId\":302}]", saved.get("familyHistoryList").toString());
        assertEquals("哮喘", saved.get("inputFamily").getAsString());
    }

    @Test
    public void choosingTheServiceAreaBringsItsHospitalAndSubmitsNothing() throws Exception {
        firstLogin("13900000009", true);
        next();
        CheckImproveInfosActivity profile = Robolectric.buildActivity(CheckImproveInfosActivity.class).setup().get();
        type(profile, R.id.et_name, "王五");
        type(profile, R.id.et_idcard, "11010519491231002X");
        chooseLiveAddress(profile);

        // the form opens on 云县's first hospital; the service area 五华区 brings its own, and the form waits for 确定
        chooseServiceArea(profile);
        assertEquals("云南省昆明市五华区", ((TextView) profile.findViewById(R.id.et_service_area)).getText().toString());
        // The hospital field changes only once the service area's hospital arrives from the
        // backend, so the test waits for it.
        await(() -> "云南白药健康中心".equals(((TextView) profile.findViewById(R.id.et_hospital)).getText().toString()));
        assertFalse(profile.isFinishing());
        // With nothing started and the backend row still "0", choosing the area has not submitted
        // the form.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("0", backend.table("users").get(1).getAsJsonObject().get("isComplete").getAsString());
        assertEquals("云南白药健康中心", ((TextView) profile.findViewById(R.id.et_hospital)).getText().toString());

        tap(profile, R.id.tv_confirm);
        assertEquals(SignDoctorProtocolActivity.class.getName(), next().getComponent().getClassName());
        // The submit keeps the hospital that the area brought, stored as hospitalId "1".
        assertEquals("1", backend.table("users").get(1).getAsJsonObject().get("hospitalId").getAsString());
    }

    /** Picks the home address 云南省昆明市五华区华山街道翠湖社区 in its popup. */
    private void chooseLiveAddress(CheckImproveInfosActivity profile) throws InterruptedException {
        // The popup's single list is reused for every level, and each pick refills it with the
        // next level, so each name is awaited before it is clicked.
        tap(profile, R.id.et_live_address);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView districts = popup.getContentView().findViewById(R.id.districtListView);
        for (String name : new String[]{"云南省", "昆明市", "五华区", "华山街道", "翠湖社区"}) {
            await(() -> position(districts, name) >= 0);
            districts.performItemClick(null, position(districts, name), 0);
        }
        // The last pick closes the popup; waiting for that keeps the next step from running while
        // the popup is still open.
        await(() -> !popup.isShowing());
    }

    /** Picks the first city's first county as the service area on its screen, and hands the result back; what was started before is cleared. */
    private void chooseServiceArea(CheckImproveInfosActivity profile) throws InterruptedException {
        // Tapping the field starts SelectMedicalAreaActivity for a result; the recorded intent is
        // used to build that screen.
        tap(profile, R.id.et_service_area);
        ShadowActivity.IntentForResult area = shadowOf(profile).getNextStartedActivityForResult();
        SelectMedicalAreaActivity areas = Robolectric.buildActivity(SelectMedicalAreaActivity.class, area.intent).setup().get();
        RecyclerView cities = areas.findViewById(R.id.city_recyclerView);
        await(() -> cities.getAdapter().getItemCount() > 0);
        // Choosing the first city loads its counties into the second list.
        cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_7f0905c5).performClick();
        RecyclerView counties = areas.findViewById(R.id.country_recyclerView);
        // Waits for the county row itself, since findViewHolderForAdapterPosition stays null until
        // that row is laid out.
        await(() -> counties.findViewHolderForAdapterPosition(0) != null);
        counties.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        // Clears every recorded start, including those made before this call, so the caller's
        // next() sees only later ones.
        shadowOf(app).clearNextStartedActivities();
        // Delivers the area screen's result intent to the form, as the system would on RESULT_OK.
        shadowOf(profile).receiveResult(area.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
    }

    /**
     * Returns the index of the first item whose DistrictItem name equals name, or -1 when the list
     * has no adapter or no such item; a list still showing provinces gives -1 for 昆明市.
     */
    private static int position(ListView list, String name) {
        // The adapter check is part of the loop condition, so a list without an adapter yet ends
        // the loop at once instead of throwing.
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
        // Differs from the number accepted in the other profile tests only in its final character,
        // so the ID check alone refuses it.
        type(profile, R.id.et_idcard, "110105194912310021");
        tap(profile, R.id.tv_confirm);
        await(() -> "请输入正确的身份证号".equals(toast()));
        assertEquals("请输入正确的身份证号", toast());
        assertEquals("0", backend.table("users").get(1).getAsJsonObject().get("isComplete").getAsString());
    }

    /** What the backend answers this token on a signed-in endpoint: 1000, or 4000 when the session is gone. */
    private int answerTo(String token) throws Exception {
        // Posts straight to the backend, outside the app, so the answer reflects the server's view
        // of the token rather than anything the app holds.
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.url() + "/archives/selectUser")
                .header("token", token).post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("success").getAsInt();
        }
    }

    @Test
    public void privacyLinksOpenTheAgreementsAcceptGoesOnAndDeclineFinishes() throws Exception {
        signIn();
        // Privacy has not been agreed yet, so Main opens with the privacy dialog whose views
        // dialogView reads.
        Activity main = controller(MainActivity.class, null).get();
        TextView content = (TextView) dialogView(R.id.tv_content);
        // The clickable spans of the dialog text are its agreement links, in order: index 0 opens
        // type 0 and index 1 opens type 1.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        shadowOf(app).clearNextStartedActivities();
        String[] urls = new String[3];
        // Types 0 and 1 are reached through their links; type 2 has no link here, so only its page
        // is opened, to read its URL.
        for (int type = 0; type < 3; type++) {
            if (type < 2) {
                links[type].onClick(content);
                Intent page = next();
                assertEquals(type, page.getIntExtra("type", -1));
            }
            Activity agreement = Robolectric.buildActivity(UserProtocolActivity.class,
                    new Intent(app, UserProtocolActivity.class).putExtra("type", type)).setup().get();
            urls[type] = shadowOf((WebView) agreement.findViewById(R.id.wv_protocol)).getLastLoadedUrl();
        }
        assertTrue(urls[0].endsWith("healthProtocol.html") && urls[1].endsWith("healthPrivacy.html") && urls[2].endsWith("vip.html"));

        dialogView(R.id.dialog_privacy_agree).performClick();
        // Agreeing stores has_agree_privacy as true and keeps Main running; the flag is then reset
        // so a new Main shows the dialog for the decline path.
        assertTrue((boolean) SpHelper.get(app, "has_agree_privacy", false));
        assertFalse(main.isFinishing());

        SpHelper.put(app, "has_agree_privacy", false);
        main = controller(MainActivity.class, null).get();
        dialogView(R.id.dialog_privacy_disagree).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredTokenOpensFirstLoginAndFinishesTheOtherScreens() throws Exception {
        signIn();
        SpHelper.put(app, "has_agree_privacy", true);
        // Opened before the expiry, to check that a screen already open is finished too.
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Expires every token on the backend, so Main's signed-in requests are refused.
        backend.expireTokens();
        shadowOf(app).clearNextStartedActivities();
        Activity main = controller(MainActivity.class, null).get();
        // The refusal routes to FirstLoginActivity and finishes both open screens.
        assertEquals(FirstLoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationAndPermissionPromptsLeaveTheAppUsable() throws Exception {
        signIn();
        SpHelper.put(app, "has_agree_privacy", true);
        // With notifications off, Main offers the dialog whose confirm, tapped below, opens the
        // app's notification settings.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity main = controller(MainActivity.class, null).get();
        // the runtime permissions are asked; refused, the app goes on
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains("android.permission.CAMERA"));
        dialogView(R.id.bt_confirm).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());
    }

    /** How many update dialogs have been shown. */
    private static int updatePrompts() {
        // Counts the dialogs shown so far whose layout holds ll_dialog_updata; Robolectric keeps
        // every shown dialog, so the count only grows within a test, one for each launch that
        // prompts.
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog.findViewById(R.id.ll_dialog_updata) == null ? 0 : 1;
        }
        return count;
    }

    /** Opens Main after consent with this version published and lets the update check run. */
    private void mainWithVersion(String level, String version) throws Exception {
        // deepCopy leaves row 0 untouched, so deleting the rows after index 0 later restores the
        // published state.
        JsonObject row = backend.table("versions").get(0).getAsJsonObject().deepCopy();
        backend.table("versions").add(row);
        row.addProperty("ysjkLevel", level);
        row.addProperty("ysjkVersion", version);
        row.addProperty("ysjkAddress", "/files/ysjk.apk");
        controller(MainActivity.class, null);
        // 75 rounds of 20 ms run the looper and give other threads about 1.5 s in total, so the
        // check's network answers arrive and their dialogs are shown.
        for (int i = 0; i < 75; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void updateLevelsDecideThePromptAndAFileThatFailsTheCheckIsNotInstalled() throws Exception {
        signIn();
        SpHelper.put(app, "has_agree_privacy", true);
        backend.files.put("ysjk.apk", "not a package".getBytes());
        // Allows all-files access so that the storage permission does not stop the download.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // level 1: prompted once for this version
        mainWithVersion("1", "2.0");
        // Level 1 prompts once and records the prompted version as local_server_version.
        assertEquals(1, updatePrompts());
        assertEquals("2.0", SpHelper.get(app, "local_server_version", ""));
        assertEquals(View.VISIBLE, dialogView(R.id.ll_dialog_updata).getVisibility());
        mainWithVersion("1", "2.0");
        // A second launch with the same version at level 1 adds no dialog, so the count stays at
        // 1.
        assertEquals(1, updatePrompts());

        // level 2: every launch; the download is checked and, not being this app, is not installed
        mainWithVersion("2", "2.0");
        // Level 2 prompts on every launch, so the count reaches 2 with the same version.
        assertEquals(2, updatePrompts());
        shadowOf(app).clearNextStartedActivities();
        dialogView(R.id.tv_confirm).performClick();
        File apk = new File(ConfigStore.apkDir, "ysjk.apk");
        // The condition never holds; the wait only gives the download and its check time before
        // the negative assertions below.
        await(() -> false);
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());

        // level 3: the forced dialog has only the update button
        mainWithVersion("3", "2.0");
        assertEquals(3, updatePrompts());
        assertEquals(View.VISIBLE, dialogView(R.id.bt_confirm).getVisibility());

        // no update pending (the published versions withdrawn): the VIP check runs next and prompts the holder in the VIP county
        while (backend.table("versions").size() > 1) {
            backend.table("versions").remove(1);
        }
        backend.table("familyMembers").get(0).getAsJsonObject().getAsJsonObject("customerMemberVipInfo").addProperty("countyId", 2327);
        mainWithVersion("1", "1.0");
        assertEquals(3, updatePrompts());
        // The latest dialog is the VIP one, since the update count stayed at 3.
        assertEquals("开通会员服务", ((TextView) dialogView(R.id.tv_title)).getText().toString());
    }

    @Test
    public void thePhoneIsChangedAfterBothCodes() throws Exception {
        // The token from before the change, used at the end to ask the backend whether the session
        // still holds.
        String token = signIn();
        Activity old = Robolectric.buildActivity(ChangePhoneNumActivity.class,
                new Intent(app, ChangePhoneNumActivity.class).putExtra("phoneNumber", "13800000001")).setup().get();
        tap(old, 2131297428);
        await(() -> backend.smsCode("13800000001") != null);
        type(old, 2131297427, backend.smsCode("13800000001"));
        tap(old, 2131297426);
        assertEquals(ChangePhoneNum2Activity.class.getName(), next().getComponent().getClassName());

        Activity change = Robolectric.buildActivity(ChangePhoneNum2Activity.class).setup().get();
        type(change, R.id.de_phone, "13700000007");
        tap(change, R.id.reg_getcode);
        await(() -> backend.smsCode("13700000007") != null);
        type(change, R.id.reg_code, backend.smsCode("13700000007"));
        tap(change, R.id.reg_button);
        // The backend row changes only after the change request completes, so the test waits for
        // it.
        await(() -> "13700000007".equals(backend.table("users").get(0).getAsJsonObject().get("mobilePhone").getAsString()));
        assertEquals("13700000007", backend.table("users").get(0).getAsJsonObject().get("mobilePhone").getAsString());
        // the session now belongs to the new phone
        assertEquals(1000, answerTo(token));
    }

    @Test
    public void logoutEndsTheSessionClearsLocalDataAndOpensSecondLogin() throws Exception {
        String token = signIn();
        // signIn leaves saved blood targets in the local database, so their removal on logout can
        // be observed.
        assertTrue(app.getDaoSession().getSavedBloodTargetDao().count() > 0);
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        tap(settings, R.id.ll_loginOut);
        assertEquals(SecondLoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", app.getValue("token"));
        // The "-" default tells a missing key apart from one stored as empty: logout leaves an
        // empty token rather than removing the key.
        assertEquals("", SpHelper.get(app, "token", "-"));
        assertEquals(0, app.getDaoSession().getSavedBloodTargetDao().count());
        // The old token is refused by the backend, so the session ended on the server too.
        assertEquals(4000, answerTo(token));
        assertEquals("13800000001", SpHelper.get(app, "userPhone", ""));
    }
}
