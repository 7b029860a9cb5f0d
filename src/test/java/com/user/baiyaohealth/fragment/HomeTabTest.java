/*
 * Robolectric tests of the Home tab in MainActivity and the screens its cards open: the banner
 * pager, hospital web pages with their cookie, phone script and JavaScript bridge, the 120 card,
 * the 综合查询 screen and its home badge, the mall cards, the service grid and the VIP prompt through
 * to an unpaid order. Helpers find a shown TextView by its exact text, climb from it to the card
 * that is a direct child of a RecyclerView, read the 综合查询 badge, and pull rows from the list in
 * the latest dialog. Tests that go through main() sign in, open Main, wait for the cards and keep
 * its controller so Main can later be paused and resumed. Backend tables are edited before Main or
 * a screen opens, to shape what loads, and read afterwards to check what was stored.
 */
package com.user.baiyaohealth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.appointment.QueryReportWebViewActivity;
import com.user.baiyaohealth.ui.casehistory.MultipleCheckActivity;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.model.AuthInfo;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.other.OpenVipServiceActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.pay.PayVipFailActivity;
import com.user.baiyaohealth.util.PayWebBridge;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The Home tab's jobs: banners, hospital web services and their bridge, 120, 综合查询, mall, grid, VIP. */
// tall enough for the three card groups to be laid out
@Config(qualifiers = "h2000dp")
public class HomeTabTest extends AppTest {
    /**
     * Set only by main(); the report test pauses and resumes it so Home reloads its badge. Tests
     * that skip main() leave it null.
     */
    private ActivityController<MainActivity> mainController;

    /** Signs in and opens Main on its Home tab, with the cards built. */
    private Activity main() throws InterruptedException {
        signInAsSeedUser();
        mainController = controller(MainActivity.class, null);
        Activity main = mainController.get();
        // The 综合查询 label being shown serves as the sign that all card groups have been built.
        await(() -> find(main.getWindow().getDecorView(), "综合查询") != null);
        return main;
    }

    static TextView find(View view, String text) {
        // Only an exact, whole-text match on a shown view counts. The search is depth-first in
        // child order and returns the first match, so a duplicate title later in the tree is never
        // reached.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The card (a row of the inner grid) with this title. */
    static View card(Activity main, String title) {
        View view = find(main.getWindow().getDecorView(), title);
        // The title must be shown, otherwise find returns null and this loop fails. Climbing stops
        // at the first ancestor whose parent is a RecyclerView, so the row that takes the card's
        // click is returned rather than its label.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The 综合查询 card's badge, or null when hidden. */
    static String badge(Activity main) {
        TextView badge = card(main, "综合查询").findViewById(2131298035);
        // Only VISIBLE counts as having a badge; both INVISIBLE and GONE give null.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** The next screen the app starts, past Main's permission request. */
    private Intent nextScreen() throws InterruptedException {
        Intent next = next();
        // Only one intent without a component is skipped; a second one in a row would be returned
        // as it is.
        return next != null && next.getComponent() == null ? next() : next;
    }

    private String nextName() throws InterruptedException {
        Intent next = next();
        // null means that no further start was recorded.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bannersComeFromTheBackendScrollAndOpenTheirPage() throws Exception {
        Activity main = main();
        // the banner pager comes with the home list's header
        await(() -> main.findViewById(R.id.view_pager) != null && ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter() != null
                && ((ViewPager) main.findViewById(R.id.view_pager)).getChildCount() > 1);
        // More than one pager child means at least two banner pages exist before any are tapped.
        ViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup dots = main.findViewById(R.id.indicators);
        // One indicator dot per banner, so two dots for the two seeded banners.
        assertEquals(2, dots.getChildCount());
        Set<String> opened = new HashSet<>();
        // Each page's image must open WebviewActivity. The netUrl values go into a set, so the
        // order of the pager's children does not matter.
        for (int i = 0; i < pager.getChildCount(); i++) {
            tap(pager.getChildAt(i).findViewById(R.id.imageView));
            Intent page = next();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            opened.add(page.getStringExtra("netUrl"));
        }
        // Each seeded banner URL must be opened, and nothing else.
        assertEquals(new HashSet<>(Arrays.asList("https://h5.example/lecture", "https://h5.example/sign")), opened);
        // the banners scroll by themselves, 4 s after they arrive
        await(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void hospitalCardsOpenTheirPagesWithTokenCookiesAndBridge() throws Exception {
        // The cookie name and value and the user's phone are stored before Main starts, so the web
        // page built later can read them.
        SpHelper.put(app, "h5CookieName", "SESSION");
        SpHelper.put(app, "h5CookieValue", "c0ffee");
        SpHelper.put(app, "userPhone", "13800000001");
        Activity main = main();
        // Each card title is paired with the offlineUrl its OfflineConsultationActivity must
        // receive.
        String[][] cards = {
                {"预约挂号", "https://h5.example/register"},
                {"点餐服务", "https://h5.example/canteen"},
                {"住院服务", "https://health.example/communityInth/hospitalHomepage?communityId=1&pageFrom=1"},
                {"核酸检测", "https://health.example/communityInth/index?communityId=1&pageFrom=19"},
        };
        Intent register = null;
        for (String[] c : cards) {
            tap(card(main, c[0]));
            Intent page = next();
            assertEquals(OfflineConsultationActivity.class.getName(), page.getComponent().getClassName());
            // The card title is the assertion message, so a failure names the card.
            assertEquals(c[0], c[1], page.getStringExtra("offlineUrl"));
            // Only the first card's intent (预约挂号) is kept; its page is built below.
            register = register == null ? page : register;
        }
        tap(card(main, "医保服务"));
        // 医保服务 first shows a dialog, and its ll_payment entry opens the insurance payment page
        // titled 医保缴费.
        tap(dialogView(R.id.ll_payment));
        Intent insurance = next();
        assertEquals("医保缴费", insurance.getStringExtra("title"));
        assertTrue(insurance.getStringExtra("offlineUrl").startsWith("https://app.yunnan.chinatax.gov.cn/"));

        // 预约挂号's page
        Activity page = Robolectric.buildActivity(OfflineConsultationActivity.class, register).setup().get();
        // The page is built from the intent the card recorded, since Robolectric does not start
        // activities itself.
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://h5.example/register", shadow.getLastLoadedUrl());
        // The bridge must be registered under the name ynbyAndroid, which is the name the page's
        // scripts call.
        assertTrue(shadow.getJavascriptInterface("ynbyAndroid") instanceof PayWebBridge);
        // The cookie is set for the page's own URL as name=value, built from the two stored
        // settings.
        assertTrue(CookieManager.getInstance().getCookie("https://h5.example/register").contains("SESSION=c0ffee"));
        // the page of the hospital's host gets the token and phone when it has loaded; another host does not
        shadow.getWebViewClient().onPageFinished(web, "https://evil.example/x");
        // A page that finishes on another host gets no script at all.
        assertNull(shadow.getLastEvaluatedJavascript());
        shadow.getWebViewClient().onPageFinished(web, "https://h5.example/register#/home");
        // The hospital host still matches with a fragment on the URL, and the script stores the
        // saved phone under canteen-phone in the page's localStorage.
        assertEquals("window.localStorage.setItem('canteen-phone','13800000001');", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void theBridgeAnswersThePageForPaymentsAndOpensOrClosesPages() throws Exception {
        signInAsSeedUser();
        Activity page = Robolectric.buildActivity(OfflineConsultationActivity.class,
                new Intent(app, OfflineConsultationActivity.class).putExtra("offlineUrl", "https://h5.example/canteen")).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The bridge is taken from the WebView as it was registered, so its answers go to this
        // page.
        PayWebBridge bridge = (PayWebBridge) shadowOf(web).getJavascriptInterface("ynbyAndroid");

        // WeChat: there is no WeChat app, so nothing is sent; WeChat's answer (cancelled) reaches the page
        bridge.callWechatPay("wx0001", "1900000109", "wx201", "Sign=WXPay", "n0", "1700000000", "s0");
        // WeChat's answer is simulated by creating the entry activity directly with the extras it
        // reads. create() alone must be enough for it to forward the result and finish.
        Activity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_payresp_extdata", "888#jsPay")).create().get();
        // The page is answered by loading a javascript: URL that calls nativePayResponse with
        // 'fail', together with a 支付失败 toast.
        assertEquals("javascript:nativePayResponse('fail')", shadowOf(web).getLastLoadedUrl());
        assertTrue(wx.isFinishing());
        assertEquals("支付失败", toast());

        // Alipay without its app does not pay either
        web.loadUrl("https://h5.example/canteen");
        bridge.callAliPay("app_id=2021000000000000&biz_content={\"out_trade_no\":\"C1\"}&method=alipay.trade.app.pay");
        // The Alipay answer arrives asynchronously. Reloading the page first replaced the earlier
        // 'fail' URL, so only this call's answer can end the wait.
        await(() -> "javascript:nativePayResponse('fail')".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("javascript:nativePayResponse('fail')", shadowOf(web).getLastLoadedUrl());

        bridge.openExternalUrl("https://h5.example/report/1.pdf");
        // openExternalUrl starts QueryReportWebViewActivity with the address in its url extra.
        Intent report = next();
        assertEquals(QueryReportWebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("https://h5.example/report/1.pdf", report.getStringExtra("url"));
        // this page has no coupon listener: receiving a coupon does nothing
        bridge.receiveCoupon();
        // With no coupon listener on this page, receiveCoupon leaves it open.
        assertFalse(page.isFinishing());
        bridge.quitH5();
        // quitH5 finishes the activity that hosts the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void emergencyCardDialsOneTwoZero() throws Exception {
        Activity main = main();
        tap(card(main, "急救服务"));
        tap(dialogView(R.id.tv_dialog_call_phone));
        Intent dial = next();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:120", dial.getDataString());
    }

    /** Opens 综合查询 as its card does, with the first member's info shown. */
    private Activity multipleCheck() throws InterruptedException {
        // Built without an intent, as the card opens it; the member's name being filled in serves
        // as the sign that the data has loaded.
        Activity check = Robolectric.buildActivity(MultipleCheckActivity.class).setup().get();
        TextView name = check.findViewById(R.id.tvName);
        await(() -> name.getText().length() > 0);
        return check;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first; the first RecyclerView found is returned, or null if the tree has none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of the list in the latest dialog. */
    private static View dialogRow(int i) throws InterruptedException {
        // A dialog must already be shown, and its first RecyclerView is taken as the list.
        RecyclerView rows = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Rows are bound only after a later layout, so this waits until row i has a holder.
        await(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private JsonObject archive(String pk) {
        // A linear scan by pk; null when no row matches, which lets a removed archive be detected.
        for (JsonElement row : backend.table("healthArchives")) {
            if (pk.equals(row.getAsJsonObject().get("pk").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void combinedQuerySyncsTheReportAndTheHomeBadgeDrops() throws Exception {
        Activity main = main();
        // The seeded unsynced report makes the badge read "1" once Home has loaded it.
        await(() -> "1".equals(badge(main)));
        assertEquals("1", badge(main));
        tap(card(main, "综合查询"));
        Intent open = next();
        assertEquals(MultipleCheckActivity.class.getName(), open.getComponent().getClassName());

        // The screen is built from the intent the card started.
        Activity check = Robolectric.buildActivity(MultipleCheckActivity.class, open).setup().get();
        await(() -> text(check, R.id.tvName).length() > 0);
        // Name, sex and age are joined by three spaces each.
        assertEquals("张三   男   46岁", text(check, R.id.tvName));
        assertEquals("高血压", text(check, R.id.tvSick));
        assertEquals("慢病人群", text(check, R.id.tvDisease));
        assertEquals("王医生", text(check, R.id.tvDoctorName));
        assertEquals("赵医生", text(check, R.id.tvHealthDoctor));
        assertEquals("1", text(check, R.id.tvRedReport));

        // opening the reports syncs them; the home badge drops when Home comes back
        tap(check, R.id.clReport);
        Intent reports = next();
        assertEquals(OfflineConsultationActivity.class.getName(), reports.getComponent().getClassName());
        // The report page receives the shown member's ID number and name as extras.
        assertEquals("530102198005010012", reports.getStringExtra("idCode"));
        assertEquals("张三", reports.getStringExtra("patientName"));
        View red = check.findViewById(R.id.tvRedReport);
        await(() -> red.getVisibility() == View.GONE);
        assertEquals(View.GONE, red.getVisibility());
        // Opening the reports marks the seeded report as synced ("1") in the backend.
        assertEquals("1", backend.table("reports").get(0).getAsJsonObject().get("isSync").getAsString());
        // Home keeps its old badge until it reloads; the pause and resume below make it reload and
        // drop the badge.
        assertEquals("1", badge(main));
        mainController.pause().resume();
        await(() -> badge(main) == null);
        assertNull(badge(main));
    }

    @Test
    public void combinedQueryChangesDoctorsPicksMembersAndOpensPages() throws Exception {
        signInAsSeedUser();
        Activity check = multipleCheck();
        // the disease label opens the list of the member's diseases
        tap(check, R.id.rlSick);
        // For this member the disease label shows a popup of the member's diseases.
        PopupWindow diseases = shadowOf(app).getLatestPopupWindow();
        assertTrue(diseases.isShowing());
        diseases.dismiss();
        assertEquals(View.VISIBLE, check.findViewById(R.id.tvChangeDoctor).getVisibility());
        tap(check, R.id.tvChangeDoctor);
        // Row 1 of the doctor dialog is itself the TextView holding the doctor's name.
        View qian = dialogRow(1);
        assertEquals("钱医生", ((TextView) qian).getText().toString());
        tap(qian);
        await(() -> "钱医生".equals(text(check, R.id.tvDoctorName)));
        assertEquals("钱医生", text(check, R.id.tvDoctorName));
        assertEquals("13900000012", text(check, R.id.tvDoctorPhone));
        // The change is stored in the member's archive row, not only shown on screen.
        assertEquals("钱医生", archive("A1001").get("doctorName").getAsString());
        // Tapping the doctor's phone copies it to the clipboard.
        tap(check, R.id.tvDoctorPhone);
        assertEquals("13900000012", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        tap(check, R.id.tvChangeHealthDoctor);
        // The health doctor dialog is a separate list; its row 1 is the doctor it is expected to
        // store as helpDoctorName.
        tap(dialogRow(1));
        await(() -> "周医生".equals(text(check, R.id.tvHealthDoctor)));
        assertEquals("周医生", archive("A1001").get("helpDoctorName").getAsString());

        tap(check, R.id.clHealth);
        // The health service address carries the archive pk, name, ID number and disease as query
        // parameters.
        assertEquals("https://h5.example/healthService?pk=A1001&name=张三&idCardNo=530102198005010012&disease=高血压",
                next().getStringExtra("offlineUrl"));
        tap(check, R.id.clFamily);
        // The family card opens FamilyMembersActivity; nextName compares only its class name.
        assertEquals("com.user.baiyaohealth.ui.mine.FamilyMembersActivity", nextName());

        // another member: no unsynced report, and not living in 云县, so no doctor change
        tap(check, R.id.tvChangeUser);
        // The member row's rl_item is the view that takes the click in the member dialog.
        tap(dialogRow(1).findViewById(R.id.rl_item));
        await(() -> text(check, R.id.tvName).startsWith("李四"));
        assertEquals("李四   女   44岁", text(check, R.id.tvName));
        assertEquals("普通居民", text(check, R.id.tvSick));
        assertEquals(View.GONE, check.findViewById(R.id.tvRedReport).getVisibility());
        tap(check, R.id.rlSick);
        // This member has no disease list, so no popup is left showing after the tap.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        tap(check, R.id.tvChangeDoctor);
        // A member whose address is outside 云县 gets a message dialog instead of the doctor list.
        assertEquals("只有居住地址为云县，才能更换医生信息。", ((TextView) dialogView(R.id.tv_message)).getText().toString());
    }

    @Test
    public void aMemberWithoutAnArchiveHasNoReport() throws Exception {
        signInAsSeedUser();
        // The first member's archive is removed before the screen loads, so it falls back to 普通居民
        // and has no report.
        backend.table("healthArchives").remove(archive("A1001"));
        Activity check = Robolectric.buildActivity(MultipleCheckActivity.class).setup().get();
        await(() -> "普通居民".equals(text(check, R.id.tvSick)));
        tap(check, R.id.clReport);
        await(() -> "您暂无报告可查询".equals(toast()));
        assertEquals("您暂无报告可查询", toast());
        assertEquals("", text(check, R.id.tvName));
        // With no archive, tapping the reports starts no activity and only shows the toast.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mallCardsSwitchToTheMallAndQuickPurchaseHandsItsShop() throws Exception {
        Activity main = main();
        // mViewPager is Main's tab pager; index 2 is the tab that both mall cards switch to.
        ViewPager tabs = main.findViewById(R.id.mViewPager);
        tap(card(main, "健康商城"));
        assertEquals(2, tabs.getCurrentItem());
        // Switching back without animation makes the second card's switch visible in the
        // assertion.
        tabs.setCurrentItem(0, false);
        tap(card(main, "快速购药"));
        assertEquals(2, tabs.getCurrentItem());
        // AuthInfo is saved asynchronously, so the test waits for it before reading the shop id.
        await(() -> SpHelper.contains2(app, "AuthInfo"));
        assertEquals("1414485197565648897", ((AuthInfo) SpHelper.getObject(app, "AuthInfo")).getShopId());
    }

    @Test
    public void serviceGridEntriesAndTheVaccinationAndOpinionCardsOpenTheirScreens() throws Exception {
        Activity main = main();
        // Expected screens listed in the order of the grid's rows; the app's package prefix is
        // added in the assertion.
        String[] screens = {"ui.appointment.SelectPatientActivity", "ui.appointment.MyReservationListNewActivity",
                "ui.prescribe.SelectShopListActivity", "ui.prescribe.MyTakerActivity", "rongcloud.DoctorIMActivity",
                "ui.recommend.ServiceListActivity"};
        for (int i = 0; i < screens.length; i++) {
            // 网络医院 and 预防接种 both open the service grid
            tap(card(main, i % 2 == 0 ? "网络医院" : "预防接种"));
            tap(dialogRow(i).findViewById(R.id.container));
            assertEquals("com.user.baiyaohealth." + screens[i], nextName());
            // Choosing an entry must also close the grid dialog.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        tap(card(main, "意见箱"));
        Intent opinion = next();
        assertEquals("健康体检", opinion.getStringExtra("title"));
        assertEquals("https://health.example/communityInth/checkup?communityId=1", opinion.getStringExtra("offlineUrl"));
    }

    private JsonObject holderVip() {
        // The first familyMembers row is treated as the account holder. Its VIP info object is
        // missing once a test removes it.
        return backend.table("familyMembers").get(0).getAsJsonObject().getAsJsonObject("customerMemberVipInfo");
    }

    /** The VIP dialog, if one shows. */
    private static Dialog vipDialog() {
        // Every shown dialog is checked, not only the latest, so another dialog shown afterwards
        // does not hide the VIP prompt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.tv_title);
            if (dialog.isShowing() && title != null && "开通会员服务".equals(title.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void vipPromptOpensTheServiceCreatesTheOrderAndEndsUnpaid() throws Exception {
        // A holder with countyId 2327 and no VIP mark is the case that should bring up the prompt.
        holderVip().addProperty("countyId", 2327);
        main();
        await(() -> vipDialog() != null);
        tap(vipDialog().findViewById(R.id.bt_confirm));
        // nextScreen skips Main's permission request to reach the VIP screen.
        Intent open = nextScreen();
        assertEquals(OpenVipServiceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1L, open.getLongExtra("memberId", 0));

        Activity vip = Robolectric.buildActivity(OpenVipServiceActivity.class, open).setup().get();
        tap(vip, R.id.tv_protocol);
        // The protocol link opens a screen with type 2.
        assertEquals(2, nextScreen().getIntExtra("type", -1));
        tap(vip, R.id.btn_open_vip);
        Intent pay = nextScreen();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // Opening VIP creates an order row in the backend. Its mainOrderNo goes to PayTypeActivity
        // together with jumpType 400000, and the VIP screen finishes.
        JsonObject order = backend.table("vipOrders").get(0).getAsJsonObject();
        assertEquals(1, order.get("memberId").getAsInt());
        assertEquals(order.get("mainOrderNo").getAsString(), pay.getStringExtra("mainOrderNo"));
        assertEquals(400000, pay.getIntExtra("jumpType", -1));
        assertTrue(vip.isFinishing());

        Activity payType = Robolectric.buildActivity(PayTypeActivity.class, pay).setup().get();
        // The price is shown with two decimals and 元.
        assertEquals("365.00元", text(payType, R.id.tv_price));
        tap(payType, R.id.ll_alipay);
        // Alipay is chosen and submitted; with no Alipay app the payment fails, which leads to
        // PayVipFailActivity.
        tap(payType, R.id.tv_submit);
        Intent failed = nextScreen();
        assertEquals(PayVipFailActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(order.get("mainOrderNo").getAsString(), failed.getStringExtra("mainOrderNo"));
        // The order's payStatus stays "0" after the failed payment.
        assertEquals("0", order.get("payStatus").getAsString());
    }

    /** Opens Main again and waits for its family check. */
    private void mainAgain() throws InterruptedException {
        // Clearing familyList first makes the wait below see a value written by this start, not
        // one left over from the last.
        app.putValue("familyList", "");
        controller(MainActivity.class, null);
        await(() -> !TextUtils.isEmpty(app.getValue("familyList")));
    }

    @Test
    public void vipPromptOnlyForTheHolderIn2327WithoutVipAndAddressFirstWithoutVipInfo() throws Exception {
        signInAsSeedUser();
        // a member other than the account holder lives in 2327: no prompt
        backend.table("familyMembers").get(1).getAsJsonObject().getAsJsonObject("customerMemberVipInfo").addProperty("countyId", 2327);
        mainAgain();
        assertNull(vipDialog());
        // the holder in 2327 but already VIP: no prompt
        holderVip().addProperty("countyId", 2327);
        // vipMark "1" marks the holder as already VIP, so no prompt shows.
        holderVip().addProperty("vipMark", "1");
        mainAgain();
        assertNull(vipDialog());
        // no VIP info: the prompt sends the holder to complete the address
        backend.table("familyMembers").get(0).getAsJsonObject().remove("customerMemberVipInfo");
        mainAgain();
        tap(vipDialog().findViewById(R.id.bt_confirm));
        assertEquals("请先完善居住地址信息", toast());
        Intent edit = nextScreen();
        assertEquals(AddFamilyMembersActivity.class.getName(), edit.getComponent().getClassName());
        // The default of true means a missing isNew extra would fail this check.
        assertFalse(edit.getBooleanExtra("isNew", true));
    }
}
