/*
 * Robolectric tests that drive the prescription list, electronic prescription, pharmacy
 * confirmation, payment, order list, order detail and logistics screens against JSON rows held in
 * the inherited backend's tables. Each test first calls signInAsSeedUser, then starts a screen
 * from a bare host activity and opens it with open, which checks that the intent the app launched
 * last targets the expected class. Some tests edit table rows in place, such as payStatus,
 * prescriptionState or payTypes, to stand for a change on the server side. A pause and resume, a
 * refresh or a tap then makes the screen read that change again. The row-finding helpers scroll
 * RecyclerViews one position at a time and idle the main looper, because a view holder exists only
 * for a position that has been laid out.
 */
package com.user.baiyaohealth.ui.prescribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.ui.pay.DiagnosisPaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PayFailActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.pay.PayVipFailActivity;
import com.user.baiyaohealth.ui.pay.PayVipSuccessActivity;
import com.user.baiyaohealth.ui.pay.SubscribePayFailActivity;
import com.user.baiyaohealth.ui.pay.SubscribePaySuccessActivity;
import com.user.baiyaohealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The prescription, medicine order, delivery and payment jobs. */
public class PrescriptionOrderTest extends AppTest {

    /** The row of this table with this mainOrderNo. */
    private JsonObject order(String table, String mainOrderNo) {
        // Scans the whole table and returns the first match, so with duplicate order numbers the
        // earliest row wins. The has() check skips rows without mainOrderNo; without it, get()
        // would return null and getAsString would throw.
        for (JsonElement row : backend.table(table)) {
            if (row.getAsJsonObject().has("mainOrderNo") && mainOrderNo.equals(row.getAsJsonObject().get("mainOrderNo").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        // Callers chain get() on the result, so an unknown order number fails with a
        // NullPointerException rather than an assertion message.
        return null;
    }

    /** The row of this list whose view textId shows this text, scrolled into view; null if none. */
    private static View row(RecyclerView list, int textId, String text) {
        // Walks adapter positions rather than child views, because only laid-out positions have
        // holders. An empty or unset adapter gives no match: null, or a NullPointerException when
        // getAdapter() is null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // scrollToPosition only requests a layout; idling the main looper runs it, so that
            // position i has a holder on the next line.
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that is still not laid out, or a row layout without textId, is skipped
            // instead of failing.
            TextView view = holder == null ? null : holder.itemView.findViewById(textId);
            // The match is exact, so callers pass the full shown text, including any prefix such
            // as "订单号：".
            if (view != null && text.equals(view.getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }


    /** The first drug row of an electronic prescription's list, once shown. */
    private static View drugRow(RecyclerView outer) {
        // Position 1 of the outer list holds the item that carries the nested R.id.recyclerView of
        // drugs. Any missing step gives null, so await can poll this until the prescription has
        // loaded.
        outer.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder content = outer.findViewHolderForAdapterPosition(1);
        // The nested list is laid out together with its parent item, so no second scroll is done
        // before reading its position 0.
        RecyclerView drugs = content == null ? null : content.itemView.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder drug = drugs == null ? null : drugs.findViewHolderForAdapterPosition(0);
        return drug == null ? null : drug.itemView;
    }

    /**
     * Unlike order(), there is no has() check: every row in "prescriptions" must carry a guid.
     * Rows whose guid was stored as a number, as in the paging test, still match, because
     * getAsString turns 4000 into "4000".
     */
    private JsonObject prescription(String guid) {
        for (JsonElement row : backend.table("prescriptions")) {
            if (guid.equals(row.getAsJsonObject().get("guid").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A screen to start others from, as the app's callers do. */
    private static Activity host() {
        // setup() takes the activity through create, start and resume. Each call gives a new host,
        // so intents from earlier hosts do not mix with this one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if id is not a TextView, and NullPointerException if the
        // screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the screen of the intent the app started last, waiting for it. */
    private <T extends Activity> ActivityController<T> open(Class<T> type) throws InterruptedException {
        // The intent is taken from next() and consumed there. Building the activity from that same
        // intent passes its extras, such as mainOrderNo or guid, into the screen under test.
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void medicineOrderPaymentEndsUnpaidUntilTheOrderIsPaid() throws Exception {
        signInAsSeedUser();
        // Order type 100000 with order number, price "36.00" and "9"; the same number and "9"
        // appear again as the WeChat extData "YP2026120101,9" in the routing test.
        PayTypeActivity.startLogisticsPay(host(), 100000, "YP2026120101", "36.00", "9");
        ActivityController<PayTypeActivity> controller = open(PayTypeActivity.class);
        PayTypeActivity pay = controller.get();
        // The condition never holds, so this call only lets the screen's start-up work run before
        // the views are read. The test goes on, so await must return normally here.
        await(() -> false);
        assertEquals("36.00元", text(pay, R.id.tv_price));
        // No countdown is shown for this order type; compare the appointment test, where a row
        // with 90 seconds left shows one.
        assertEquals(View.GONE, pay.findViewById(R.id.tv_count_down).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_wechat).getVisibility());
        tap(pay, R.id.ll_alipay);
        // With Alipay chosen, the submit leads to PayFailActivity and a "支付失败" toast, while the
        // row stays unpaid ("0").
        tap(pay, R.id.tv_submit);
        Intent fail = next();
        assertEquals(PayFailActivity.class.getName(), fail.getComponent().getClassName());
        assertEquals("支付失败", toast());
        assertEquals("0", order("prescriptionOrders", "YP2026120101").get("payStatus").getAsString());
        // back from the payment: the status follows the backend, paid only by this test's own call
        order("prescriptionOrders", "YP2026120101").addProperty("payStatus", "1");
        // Coming back to the foreground makes the screen re-check the status. Now that it reads
        // "1", it starts PaySuccessActivity and finishes itself.
        controller.pause().resume();
        Intent success = next();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    /** Opens PayTypeActivity for this order type, taps submit with WeChat (the default) and comes back. */
    private void wechatPayRoutes(int jumpType, String table, String mainOrderNo, String extData,
                                 Class<?> fail, Class<?> success) throws Exception {
        Activity host = host();
        // Each order type has its own start helper with its own extras. Any other value, here only
        // 400000 for VIP orders, goes through the generic startPay.
        switch (jumpType) {
            case 100000:
                PayTypeActivity.startLogisticsPay(host, jumpType, mainOrderNo, "36.00", "9");
                break;
            case 200000:
                PayTypeActivity.startInquiryPay(host, "2026-12-18 08:00-08:30", "A0013", mainOrderNo, "15.00",
                        jumpType, "3007", "20002", "2", true);
                break;
            case 300000:
                PayTypeActivity.startPrescriptionPay(host, mainOrderNo, "2026-12-12", "20.00", "CF20261201003", "3003", jumpType);
                break;
            default:
                PayTypeActivity.startPay(host, jumpType, mainOrderNo, "99.00");
        }
        ActivityController<PayTypeActivity> controller = open(PayTypeActivity.class);
        // No payment option is tapped first, because WeChat is the preselected choice.
        tap(controller.get(), R.id.tv_submit);
        await(() -> "获取订单中...".equals(toast()));
        // no WeChat app here: nothing is paid, and the status re-check on coming back finds it unpaid
        controller.pause().resume();
        await(() -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("0", order(table, mainOrderNo).get("payStatus").getAsString());
        // WeChat's answer of a cancelled payment leads to the type's fail screen
        Intent answer = new Intent(app, WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_payresp_extdata", jumpType + "#" + extData);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals(fail.getName(), next().getComponent().getClassName());
        // paid by this test's own call: WeChat's success answer and the re-check both lead to the success screen
        order(table, mainOrderNo).addProperty("payStatus", "1");
        // putExtra changes the same intent, so this second answer carries identical extdata plus
        // errcode 0.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        assertEquals(success.getName(), next().getComponent().getClassName());
        // After a success answer, the re-check on resume also lands on the success screen, because
        // the row now reads "1".
        controller.pause().resume();
        assertEquals(success.getName(), next().getComponent().getClassName());
    }

    /**
     * Builds a minimal unpaid order for user 10001 and appends it to the table. The returned
     * object is the stored row, so properties a caller adds later are seen by the app.
     */
    private JsonObject addOrder(String table, String mainOrderNo, int expiredSecond) {
        // expiredSecond is the number of seconds left to pay; the appointment test passes 90 and 0
        // to drive the countdown and the expiry.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 10001);
        row.addProperty("mainOrderNo", mainOrderNo);
        row.addProperty("payStatus", "0");
        row.addProperty("expiredSecond", expiredSecond);
        backend.table(table).add(row);
        return row;
    }

    @Test
    public void eachJumpTypeEndsOnItsFailScreenAndItsSuccessScreenOncePaid() throws Exception {
        signInAsSeedUser();
        // Rows for the reservation and VIP order numbers are added here; the other two order
        // numbers are looked up in the tables as they are.
        addOrder("reservations", "YY9001", 900);
        addOrder("vipOrders", "VIP9001", 900);
        wechatPayRoutes(100000, "prescriptionOrders", "YP2026120101", "YP2026120101,9",
                PayFailActivity.class, PaySuccessActivity.class);
        wechatPayRoutes(200000, "reservations", "YY9001", "YY9001,2026-12-18 08:00-08:30,A0013,3007,20002,2",
                SubscribePayFailActivity.class, SubscribePaySuccessActivity.class);
        // For a diagnosis fee, the order number paid is a "ZL" number. The extData carries the
        // prescription number, a date and guid 3003, in the comma form that
        // DiagnosisPaySuccessActivity.launch also takes.
        wechatPayRoutes(300000, "diagnosisFees", "ZL2026121201", "CF20261201003,2026-12-12,3003",
                SubscribePayFailActivity.class, DiagnosisPaySuccessActivity.class);
        wechatPayRoutes(400000, "vipOrders", "VIP9001", "VIP9001",
                PayVipFailActivity.class, PayVipSuccessActivity.class);
    }

    @Test
    public void appointmentPaymentCountsDownAndWarnsBeforeLeaving() throws Exception {
        signInAsSeedUser();
        // 90 seconds left; the screen's countdown is expected to show "1分29秒" once the first
        // second has passed (90 − 1 = 89 s = 1 min 29 s).
        addOrder("reservations", "YY9002", 90);
        // A second reservation with 0 seconds left, opened at the end to check that the screen
        // closes by itself.
        JsonObject channels = addOrder("reservations", "YY9003", 0);
        PayTypeActivity.startInquiryPay(host(), "2026-12-18 08:00-08:30", "A0013", "YY9002", "15.00", 200000, "3007", "20002", "2", true);
        PayTypeActivity pay = open(PayTypeActivity.class).get();
        await(() -> text(pay, R.id.tv_count_down).contains("1分29秒"));
        assertEquals("请于1分29秒内完成支付", text(pay, R.id.tv_count_down));
        // For this order type, back first asks for confirmation in a dialog instead of finishing.
        pay.onBackPressed();
        assertEquals("确定放弃支付吗？", ((TextView) dialogView(R.id.tv_title)).getText().toString());
        assertTrue(!pay.isFinishing());
        // Choosing to continue keeps the screen; the second back then chooses to give up, and the
        // screen finishes.
        tap(dialogButton("继续支付"));
        assertFalse(pay.isFinishing());
        pay.onBackPressed();
        tap(dialogButton("放弃支付"));
        assertTrue(pay.isFinishing());
        // with no time left the screen closes
        PayTypeActivity.startInquiryPay(host(), "2026-12-18 08:00-08:30", "A0013", "YY9003", "15.00", 200000, "3007", "20002", "2", true);
        PayTypeActivity expired = open(PayTypeActivity.class).get();
        // With 0 seconds left, the screen finishes without any tap, so the wait is only on
        // isFinishing.
        await(expired::isFinishing);
        assertTrue(expired.isFinishing());
    }

    @Test
    public void payTypesOfferedAreTheOrdersOwn() throws Exception {
        signInAsSeedUser();
        com.google.gson.JsonArray wechatOnly = new com.google.gson.JsonArray();
        // A payTypes list with the single code T0101, which this test expects to leave only the
        // WeChat option visible.
        wechatOnly.add("T0101");
        order("prescriptionOrders", "YP2026120401").add("payTypes", wechatOnly);
        PayTypeActivity.startLogisticsPay(host(), 100000, "YP2026120401", "26.00", "8");
        PayTypeActivity pay = open(PayTypeActivity.class).get();
        // The pay types come in after a request, so the test waits for Alipay to be hidden before
        // checking both rows.
        await(() -> pay.findViewById(R.id.ll_alipay).getVisibility() == View.GONE);
        assertEquals(View.GONE, pay.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_wechat).getVisibility());
        // With no countdown for this order type, back finishes at once, with no give-up dialog.
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayOnlyOrderIsPaidWithAlipay() throws Exception {
        signInAsSeedUser();
        JsonArray alipayOnly = new JsonArray();
        alipayOnly.add("T0111");
        JsonObject order = order("prescriptionOrders", "YP2026120401");
        // The edit goes into the row the backend holds, so the screen sees it when it loads the
        // order's pay types.
        order.add("payTypes", alipayOnly);
        PayTypeActivity.startLogisticsPay(host(), 100000, "YP2026120401", "26.00", "8");
        PayTypeActivity pay = open(PayTypeActivity.class).get();
        // Once WeChat is hidden, Alipay is the only option left, and the submit is expected to use
        // it.
        await(() -> pay.findViewById(R.id.ll_wechat).getVisibility() == View.GONE);
        tap(pay, R.id.tv_submit);
        // The chosen channel is written onto the same order object, so the test can poll it
        // directly.
        await(() -> order.has("payChannel"));
        assertEquals("T0111", order.get("payChannel").getAsString());
    }

    @Test
    public void selectShopListRoutesEachPrescription() throws Exception {
        signInAsSeedUser();
        SelectShopListActivity.start(host());
        SelectShopListActivity list = open(SelectShopListActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() > 0);
        // The seed user has five prescriptions in this list.
        assertEquals(5, rv.getAdapter().getItemCount());
        // no order yet: choose a pharmacy
        TextView choose = row(rv, R.id.tv_taker_num, "CF20261201001").findViewById(R.id.tv_get_medicine);
        assertEquals("选择药店", choose.getText().toString());
        tap(choose);
        Intent pharmacy = next();
        assertEquals(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class.getName(), pharmacy.getComponent().getClassName());
        assertEquals("3001", pharmacy.getStringExtra("guid"));
        // ordered: the existing order
        TextView view = row(rv, R.id.tv_taker_num, "CF20261201002").findViewById(R.id.tv_get_medicine);
        assertEquals("查看订单", view.getText().toString());
        tap(view);
        Intent detail = next();
        assertEquals(com.user.baiyaohealth.ui.order.PayOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("YP2026120101", detail.getStringExtra("mainOrderNo"));
        // a diagnosis fee to pay first
        tap(row(rv, R.id.tv_taker_num, "CF20261201003").findViewById(R.id.tv_taker));
        await(() -> dialogView(R.id.bt_confirm) != null);
        tap(dialogView(R.id.bt_confirm));
        Intent pay = next();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("ZL2026121201", pay.getStringExtra("mainOrderNo"));
        assertEquals(300000, pay.getIntExtra("jumpType", 0));
        // once the fee is paid (by this test's own call) the prescription opens straight away
        order("diagnosisFees", "ZL2026121201").addProperty("payStatus", "1");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // autoRefresh is started only after any earlier refresh has gone back to None. The next
        // await then waits for the new refresh to settle and for the row to be laid out again.
        await(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        list.autoRefresh();
        await(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                && row(rv, R.id.tv_taker_num, "CF20261201003") != null);
        // With the fee paid, the same tap goes straight to the electronic prescription for guid
        // 3003.
        tap(row(rv, R.id.tv_taker_num, "CF20261201003").findViewById(R.id.tv_taker));
        Intent rx = next();
        assertEquals(ElectronicPrescriptionActivity.class.getName(), rx.getComponent().getClassName());
        assertEquals("3003", rx.getStringExtra("guid"));
    }

    @Test
    public void expiredAndRevokedPrescriptionsSaySoAndLeaveTheList() throws Exception {
        signInAsSeedUser();
        SelectShopListActivity.start(host());
        SelectShopListActivity list = open(SelectShopListActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // the user taps once the first load has settled
        await(() -> rv.getAdapter().getItemCount() > 0 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // The state is changed after the list has loaded, so the row is still shown. The tap makes
        // the app read state "4", toast that the prescription has expired and reload without the
        // row.
        prescription("3001").addProperty("prescriptionState", "4");
        tap(row(rv, R.id.tv_taker_num, "CF20261201001").findViewById(R.id.tv_get_medicine));
        await(() -> "处方已过期".equals(toast()));
        // The item count must also stay above zero, so the wait cannot pass on a list that is
        // empty while it reloads.
        await(() -> rv.getAdapter().getItemCount() > 0 && row(rv, R.id.tv_taker_num, "CF20261201001") == null);
        assertNull(row(rv, R.id.tv_taker_num, "CF20261201001"));
        // State "9" on the second prescription, reached through its tv_taker view, is expected to
        // toast that it was revoked.
        prescription("3002").addProperty("prescriptionState", "9");
        tap(row(rv, R.id.tv_taker_num, "CF20261201002").findViewById(R.id.tv_taker));
        await(() -> "处方已撤销".equals(toast()));
        assertEquals("处方已撤销", toast());
    }

    @Test
    public void electronicPrescriptionShowsItsDrugsAndGoesOn() throws Exception {
        signInAsSeedUser();
        ElectronicPrescriptionActivity.startByGuid(host(), "3001");
        ElectronicPrescriptionActivity rx = open(ElectronicPrescriptionActivity.class).get();
        RecyclerView outer = rx.findViewById(R.id.recyclerView);
        // Polls until both the outer item and its nested drug list are laid out.
        await(() -> drugRow(outer) != null);
        View drug = drugRow(outer);
        assertEquals("二甲双胍缓释片", ((TextView) drug.findViewById(2131298010)).getText().toString());
        tap(drug.findViewById(2131296928)); // 查看详情
        com.user.baiyaohealth.ui.drugs.MedicineDetailActivity detail = open(com.user.baiyaohealth.ui.drugs.MedicineDetailActivity.class).get();
        // The detail screen loads its data after opening, so the wait is on the spec text.
        await(() -> text(detail, R.id.tv_type).contains("0.5g"));
        assertEquals("规格：0.5g*30片", text(detail, R.id.tv_type));
        // Checks that the most recent dialog has closed before reading the prescription screen
        // again.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("选择药店", text(rx, R.id.tv_submit));
        tap(rx, R.id.tv_submit);
        assertEquals(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class.getName(), next().getComponent().getClassName());
        // an expired one says so and offers no pharmacy
        ElectronicPrescriptionActivity.startByGuid(host(), "3004");
        ElectronicPrescriptionActivity expired = open(ElectronicPrescriptionActivity.class).get();
        await(() -> "处方已过期，无法选店取药".equals(toast()));
        assertEquals(View.GONE, expired.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void theDoctorsNoteShowsUnderThePrescription() throws Exception {
        signInAsSeedUser();
        // The note is set before the screen opens, so the first load already carries it.
        prescription("3001").addProperty("note", "注意监测血糖");
        ElectronicPrescriptionActivity.startByGuid(host(), "3001");
        ElectronicPrescriptionActivity rx = open(ElectronicPrescriptionActivity.class).get();
        RecyclerView outer = rx.findViewById(R.id.recyclerView);
        await(() -> drugRow(outer) != null);
        // Position 2 of the outer list is the footer. It shows the note in tv_doctor_suggest and
        // makes its container visible.
        outer.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        View foot = outer.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("注意监测血糖", ((TextView) foot.findViewById(R.id.tv_doctor_suggest)).getText().toString());
        assertEquals(View.VISIBLE, foot.findViewById(R.id.ll_doctor_suggest).getVisibility());
    }

    @Test
    public void diagnosisPaySuccessOpensThePrescriptionAndPharmacies() throws Exception {
        signInAsSeedUser();
        // The launch argument has the comma form of the diagnosis-fee extData: prescription
        // number, a date and guid. The first field is shown, and the guid is passed on by both
        // buttons.
        DiagnosisPaySuccessActivity.launch(host(), "CF20261201003,2026-12-12,3003");
        DiagnosisPaySuccessActivity done = open(DiagnosisPaySuccessActivity.class).get();
        assertEquals("CF20261201003", text(done, R.id.tv_prescript_guid));
        tap(done, R.id.tv_look);
        Intent rx = next();
        assertEquals(ElectronicPrescriptionActivity.class.getName(), rx.getComponent().getClassName());
        assertEquals("3003", rx.getStringExtra("guid"));
        tap(done, R.id.tv_get_medicine);
        Intent pharmacy = next();
        assertEquals(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class.getName(), pharmacy.getComponent().getClassName());
        assertEquals("3003", pharmacy.getStringExtra("guid"));
    }

    /** The order list of this tab of 我的订单, once its fragment shows. */
    private static RecyclerView orderList(MyTakerActivity orders, String type) {
        // Returns null until a TakerListFragment2 whose "type" argument matches has a view, so
        // await can poll it while the ViewPager creates the page.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.user.baiyaohealth.fragment.TakerListFragment2
                    && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.radio_recycler);
            }
        }
        return null;
    }

    @Test
    public void myOrdersTabsListTheOrdersByStatus() throws Exception {
        signInAsSeedUser();
        MyTakerActivity.launch(host());
        MyTakerActivity orders = open(MyTakerActivity.class).get();
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.viewPager);
        // Each entry is the tab's type key, the status text every row of that tab shows, and two
        // order numbers expected under it.
        String[][] tabs = {{"dzf", "待自取", "YP2026100501", "YP2026120201"}, {"dps", "配送中", "YP2026100201", "YP2026120301"},
                {"dfk", "待付款", "YP2026120101", "YP2026120401"}, {"ywc", "已完成", "YP2026090101", "YP2026091501"}};
        for (int i = 0; i < tabs.length; i++) {
            pager.setCurrentItem(i);
            String[] tab = tabs[i];
            // tab is a fresh local on each pass, so the lambda captures this page's values. The
            // wait is on the second order number only, and both are then checked.
            await(() -> orderList(orders, tab[0]) != null && row(orderList(orders, tab[0]), R.id.tv_taker_num, "订单号：" + tab[3]) != null);
            for (int j = 2; j < 4; j++) {
                View row = row(orderList(orders, tab[0]), R.id.tv_taker_num, "订单号：" + tab[j]);
                // The row is found by its full "订单号：" text, and its tv_status must equal the tab's
                // label.
                assertEquals(tab[1], ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            }
        }
        // 待付款 pays the order
        tap(row(orderList(orders, "dfk"), R.id.tv_taker_num, "订单号：YP2026120101").findViewById(R.id.tv_pay));
        Intent pay = next();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("YP2026120101", pay.getStringExtra("mainOrderNo"));
        assertEquals(100000, pay.getIntExtra("jumpType", 0));
        // a row opens its detail
        tap(row(orderList(orders, "dfk"), R.id.tv_taker_num, "订单号：YP2026120101"));
        assertEquals(com.user.baiyaohealth.ui.order.PayOrderDetailActivity.class.getName(), next().getComponent().getClassName());
        // 配送中: logistics, and confirming receipt moves the order to 已完成
        pager.setCurrentItem(1);
        // The page is revisited, so the test waits again for its list and the row to be laid out.
        await(() -> orderList(orders, "dps") != null && row(orderList(orders, "dps"), R.id.tv_taker_num, "订单号：YP2026100201") != null);
        RecyclerView shipping = orderList(orders, "dps");
        tap(row(shipping, R.id.tv_taker_num, "订单号：YP2026100201").findViewById(R.id.tv_look_logistics));
        assertEquals(com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity.class.getName(), next().getComponent().getClassName());
        View cashOnDelivery = row(shipping, R.id.tv_taker_num, "订单号：YP2026120301");
        // This order has no confirm-receipt button; the logistics test shows it as a same-city
        // delivery.
        assertEquals(View.GONE, cashOnDelivery.findViewById(R.id.tv_sure_receive).getVisibility());
        tap(row(shipping, R.id.tv_taker_num, "订单号：YP2026100201").findViewById(R.id.tv_sure_receive));
        tap(dialogView(R.id.bt_confirm));
        // Confirming receipt drops the row from this tab and sets stage "4" on the order row.
        await(() -> row(orderList(orders, "dps"), R.id.tv_taker_num, "订单号：YP2026100201") == null);
        assertNull(row(orderList(orders, "dps"), R.id.tv_taker_num, "订单号：YP2026100201"));
        assertEquals("4", order("prescriptionOrders", "YP2026100201").get("stage").getAsString());
    }

    @Test
    public void myOrdersOpenedFromAPushMarksItRead() throws Exception {
        signInAsSeedUser();
        // push_guid is a string extra, but the check below loads the record by the long key 77.
        Intent push = new Intent(app, MyTakerActivity.class).putExtra("push_guid", "77");
        Robolectric.buildActivity(MyTakerActivity.class, push).setup();
        // The only check is that a PushMessageBean with key 77 is stored once the screen has
        // started.
        assertTrue(app.getDaoSession().getPushMessageBeanDao().load(77L) != null);
    }

    @Test
    public void orderDetailPaysOrConfirmsReceipt() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.PayOrderDetailActivity.start(host(), false, "YP2026120101", "饭后服用", "1");
        Activity unpaid = open(com.user.baiyaohealth.ui.order.PayOrderDetailActivity.class).get();
        // For the unpaid order, the receive button tv_get is hidden and the submit offers payment.
        await(() -> unpaid.findViewById(R.id.tv_get).getVisibility() == View.GONE);
        assertEquals("立即付款", text(unpaid, R.id.tv_submit));
        // the line bought: 1 × 拜新同 at 26.00
        await(() -> byText(unpaid.getWindow().getDecorView(), "拜新同") != null);
        // byText searches the whole window for each piece of text of the bought line; the first
        // argument to assertTrue names the text that failed.
        for (String shown : new String[]{"拜新同", "规格：30mg*7片", "¥26.00", "x1"}) {
            assertTrue(shown, byText(unpaid.getWindow().getDecorView(), shown) != null);
        }
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_get).getVisibility());
        tap(unpaid, R.id.tv_submit);
        Intent pay = next();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("YP2026120101", pay.getStringExtra("mainOrderNo"));
        com.user.baiyaohealth.ui.order.PayOrderDetailActivity.start(host(), false, "YP2026100201", "饭后服用", "1");
        Activity shipped = open(com.user.baiyaohealth.ui.order.PayOrderDetailActivity.class).get();
        // For the shipped order the submit is hidden instead. The receive button, after its
        // dialog, sets stage "4".
        await(() -> shipped.findViewById(R.id.tv_submit).getVisibility() == View.GONE);
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_submit).getVisibility());
        tap(shipped, R.id.tv_get);
        tap(dialogView(R.id.bt_confirm));
        await(() -> "4".equals(order("prescriptionOrders", "YP2026100201").get("stage").getAsString()));
        assertEquals("4", order("prescriptionOrders", "YP2026100201").get("stage").getAsString());
    }

    /** Makes this prescription a herbal one, each herb weighing this many grams. */
    private JsonObject herbal(String guid, String weight) {
        // Edits the prescription row in place. Every drug gets weight, unit "g" and buyNum 7, so a
        // weight of "2.5" is expected to show as "2.5g*7".
        JsonObject rx = prescription(guid);
        rx.addProperty("medicineType", "3");
        for (JsonElement drug : rx.getAsJsonArray("drugs")) {
            drug.getAsJsonObject().addProperty("weight", weight);
            drug.getAsJsonObject().addProperty("singleDoseUnit", "g");
            drug.getAsJsonObject().addProperty("buyNum", 7);
        }
        return rx;
    }

    @Test
    public void aHerbalOrderWithHalfGramsShowsItsHerbs() throws Exception {
        signInAsSeedUser();
        herbal("3001", "2.5");
        // An order pointing at prescription 3001 and pharmacy 201, with stage, pay type and
        // logistics type set, enough for the detail screen to build its drug lines.
        JsonObject order = addOrder("prescriptionOrders", "YP9101", 900);
        order.addProperty("prescriptGuid", "3001");
        order.addProperty("pharmacyId", 201);
        order.addProperty("stage", "1");
        order.addProperty("orderPayType", "1");
        order.addProperty("logisticsType", "8");
        com.user.baiyaohealth.ui.order.PayOrderDetailActivity.start(host(), false, "YP9101", "饭后服用", "3");
        Activity detail = open(com.user.baiyaohealth.ui.order.PayOrderDetailActivity.class).get();
        await(() -> byText(detail.getWindow().getDecorView(), "格华止") != null);
        assertTrue(byText(detail.getWindow().getDecorView(), "格华止") != null);
        assertTrue(byText(detail.getWindow().getDecorView(), "2.5g*7") != null);
    }

    @Test
    public void logisticsShowTheDeliveryAndConfirmReceipt() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity.start(host(), "YP2026100201");
        Activity track = open(com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity.class).get();
        // The order number comes in after a request, so the wait is on that text.
        await(() -> text(track, R.id.tv_order_number).contains("YP2026100201"));
        assertEquals("订单号：YP2026100201", text(track, R.id.tv_order_number));
        assertEquals("配送方式：物流配送", text(track, R.id.tv_deliver_type));
        assertEquals("0871-65550001", text(track, R.id.tv_phone));
        // The copy icon puts the same "订单号：" text on the system clipboard, which the test reads
        // back.
        tap(track, R.id.iv_medicine_order_copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("订单号：YP2026100201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the phone starts ACTION_DIAL with a "tel:" URI of the shown number.
        tap(track, R.id.tv_phone);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0871-65550001", dial.getData().toString());
        assertEquals(View.VISIBLE, track.findViewById(R.id.rl_sure_receive).getVisibility());
        // Confirming receipt takes two taps, the button and the dialog's confirm, and ends with
        // stage "4" on the row.
        tap(track, R.id.tv_confirm);
        tap(dialogView(R.id.bt_confirm));
        await(() -> "4".equals(order("prescriptionOrders", "YP2026100201").get("stage").getAsString()));
        assertEquals("4", order("prescriptionOrders", "YP2026100201").get("stage").getAsString());
        // same-city delivery: the pharmacy's note, no receipt to confirm
        com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity.start(host(), "YP2026120301");
        Activity city = open(com.user.baiyaohealth.ui.order.MedicineLogisticsTrackActivity.class).get();
        // For this same-city order, the delivery type mentions "同城"; it shows the pharmacy's tip
        // and no confirm-receipt row.
        await(() -> text(city, R.id.tv_deliver_type).contains("同城"));
        assertEquals("温馨提示：同城配送在下单后2小时内送达", text(city, R.id.tv_warm_tip));
        assertEquals(View.GONE, city.findViewById(R.id.rl_sure_receive).getVisibility());
    }

    @Test
    public void myPrescriptionsListTheCompletedAndExpired() throws Exception {
        signInAsSeedUser();
        CompleteTakerActivity.launch(host());
        CompleteTakerActivity list = open(CompleteTakerActivity.class).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> row(rv, R.id.tv_taker_num, "CF20261101004") != null);
        // prescriptions alone, no booked appointments as blank rows
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            assertTrue(((com.user.baiyaohealth.model.TakerBean) item).getPrescriptionNumber().startsWith("CF"));
        }
        assertEquals("CF20263008", ((TextView) row(rv, R.id.tv_taker_num, "CF20263008").findViewById(R.id.tv_taker_num)).getText().toString());
        tap(row(rv, R.id.tv_taker_num, "CF20263008"));
        Intent rx = next();
        assertEquals(ElectronicPrescriptionActivity.class.getName(), rx.getComponent().getClassName());
        assertEquals("3008", rx.getStringExtra("guid"));
        // Opened from this list, the prescription is started with hideSelectPh set to true.
        assertTrue(rx.getBooleanExtra("hideSelectPh", false));
        // an expired one opens nothing
        tap(row(rv, R.id.tv_taker_num, "CF20261101004"));
        await(() -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
        // 15 to a page: the next page follows the first
        for (int i = 0; i < 15; i++) {
            JsonObject expired = prescription("3004").deepCopy();
            expired.addProperty("guid", 4000 + i);
            expired.addProperty("prescriptionNumber", "CF4" + i);
            backend.table("prescriptions").add(expired);
        }
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // After the refresh, the first page must hold exactly 15 items, which sets the page size.
        await(() -> rv.getAdapter().getItemCount() == 15 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        // More than 15 items after loading more shows that a second page was appended. "CF414"
        // being found there confirms the copies reached the list.
        await(() -> rv.getAdapter().getItemCount() > 15);
        assertTrue(row(rv, R.id.tv_taker_num, "CF414") != null);
    }

    /** The pharmacy screen as the prescription's submit opens it, with the pharmacy loaded. */
    private com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirmOrder(String guid) throws Exception {
        // Opens the prescription and waits for its drugs so that the submit has data. It then
        // waits for the pharmacy screen to show the pharmacy's name, so callers start with it
        // loaded.
        ElectronicPrescriptionActivity.startByGuid(host(), guid);
        ElectronicPrescriptionActivity rx = open(ElectronicPrescriptionActivity.class).get();
        await(() -> drugRow(rx.findViewById(R.id.recyclerView)) != null);
        tap(rx, R.id.tv_submit);
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = open(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class).get();
        await(() -> byText(confirm.getWindow().getDecorView(), "白药大药房翠湖店") != null);
        return confirm;
    }

    /** Taps option i of this option list (R.id.sendRv: pickup, same city, logistics; R.id.payRv: online, on delivery). */
    private static void choose(Activity confirm, int listId, int i) throws InterruptedException {
        // Waits until the nested option list has laid out position i, then taps it.
        await(() -> option(confirm, listId, i) != null);
        tap(option(confirm, listId, i));
    }

    private static View option(Activity confirm, int listId, int i) {
        // Position 2 of list_view holds the bottom item with the send and pay option lists. Both
        // levels are scrolled and idled, and null is returned while either is not laid out.
        RecyclerView rv = confirm.findViewById(R.id.list_view);
        rv.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder bottom = rv.findViewHolderForAdapterPosition(2);
        if (bottom == null) {
            return null;
        }
        // listId must name a list inside that item; any other id gives a NullPointerException on
        // the next line.
        RecyclerView options = bottom.itemView.findViewById(listId);
        options.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder option = options.findViewHolderForAdapterPosition(i);
        return option == null ? null : option.itemView;
    }

    /** Picks the seed address of this name in 收货地址 as the user does, and hands it back. */
    private void pickAddress(Activity confirm, String name) throws Exception {
        RecyclerView rv = confirm.findViewById(R.id.list_view);
        rv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // The header at position 0 shows the add-address row when no address is set, and the
        // address detail row otherwise. Either one opens the address list.
        View head = rv.findViewHolderForAdapterPosition(0).itemView;
        View add = head.findViewById(R.id.rlAddAddress);
        tap(add.getVisibility() == View.VISIBLE ? add : head.findViewById(R.id.rlAdderssDetail));
        // The address list is started for a result, so its intent is read from the confirm
        // screen's shadow.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // The same start is also taken off the application's queue and discarded, so a later
        // next() does not return it.
        shadowOf(app).getNextStartedActivity();
        assertEquals(com.user.baiyaohealth.ui.mine.AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity addresses = Robolectric.buildActivity(com.user.baiyaohealth.ui.mine.AddressListActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        await(() -> row(list, R.id.tv_nick_name, name) != null);
        // Tapping the row's ll_item is expected to set the address list's result.
        tap(row(list, R.id.tv_nick_name, name).findViewById(R.id.ll_item));
        // Hands the address list's result code and intent back to the confirm screen, as the
        // system would on return.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    @Test
    public void confirmedDeliveryOrderIsStoredAndGoesToPayment() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = confirmOrder("3001");
        tap(confirm, R.id.tv_submit);
        // Submitting before a send option and a pay option are chosen is refused with a toast.
        assertEquals("请选择支付方式及配送方式", toast());
        // Index 1 of sendRv is same-city delivery and index 0 of payRv is online payment, per
        // choose's mapping.
        choose(confirm, R.id.sendRv, 1);
        choose(confirm, R.id.payRv, 0);
        pickAddress(confirm, "张三");
        tap(confirm, R.id.tv_submit);
        Intent pay = next();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // The new order is found by the mainOrderNo that the payment intent carries.
        JsonObject stored = order("prescriptionOrders", pay.getStringExtra("mainOrderNo"));
        assertEquals("3001", stored.get("prescriptGuid").getAsString());
        // Same-city delivery is stored as logisticsType "7"; pickup is stored as "8" in the pickup
        // test.
        assertEquals("7", stored.get("logisticsType").getAsString());
        // The picked address's id is stored on the order as "1".
        assertEquals("1", stored.get("customerAddressId").getAsString());
        // 2 × 30.00 + 1 × 42.00 at this pharmacy, and 5.00 same-city delivery
        assertEquals("107.00", pay.getStringExtra("price"));
        assertEquals(100000, pay.getIntExtra("jumpType", 0));
        assertEquals("0", stored.get("payStatus").getAsString());
    }

    @Test
    public void anotherPharmacyShowsItsOwnDeliveryOptionsWithNoneChosen() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = confirmOrder("3001");
        pickAddress(confirm, "张三");
        // The same-city fee shows "运费5元" only after an address is picked.
        await(() -> "运费5元".equals(fee(confirm, 1)));
        choose(confirm, R.id.sendRv, 1);
        assertEquals("运费5元", fee(confirm, 1));
        // 北京路店 from the pharmacy picker
        RecyclerView rv = confirm.findViewById(R.id.list_view);
        rv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Tapping the pharmacy address opens a wheel picker. Item 1 selects the second pharmacy,
        // and tv_finish confirms it.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlShopAdderssDetail));
        ((com.contrarywind.view.WheelView) dialogView(R.id.options1)).setCurrentItem(1);
        tap(dialogView(R.id.tv_finish));
        // its same-city range leaves this address out, it takes online payment alone
        await(() -> "运费0元".equals(fee(confirm, 1)));
        assertEquals("运费0元", fee(confirm, 1));
        // The pay option list has a single child, only online payment. The same-city option's text
        // is greyed with black_30.
        assertEquals(1, ((RecyclerView) option(confirm, R.id.payRv, 0).getParent()).getChildCount());
        assertEquals(confirm.getResources().getColor(R.color.black_30),
                ((TextView) option(confirm, R.id.sendRv, 1).findViewById(R.id.tv_type)).getCurrentTextColor());
        // Submitting is refused again, so the earlier same-city choice did not carry over to the
        // new pharmacy.
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择支付方式及配送方式", toast());
    }

    private static String fee(Activity confirm, int i) {
        // Reads the delivery fee of send option i, for example "运费5元" for same-city at the first
        // pharmacy.
        return ((TextView) option(confirm, R.id.sendRv, i).findViewById(R.id.tv_logistics_price)).getText().toString();
    }

    @Test
    public void submitWithNoPharmacyFoundAsksForTheOptions() throws Exception {
        signInAsSeedUser();
        // With no pharmacies in the table, the confirm screen has nothing to load. The submit is
        // tapped at once and is still refused with the same toast.
        backend.table("pharmacies").asList().clear();
        ElectronicPrescriptionActivity.startByGuid(host(), "3001");
        ElectronicPrescriptionActivity rx = open(ElectronicPrescriptionActivity.class).get();
        await(() -> drugRow(rx.findViewById(R.id.recyclerView)) != null);
        tap(rx, R.id.tv_submit);
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = open(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class).get();
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择支付方式及配送方式", toast());
    }

    @Test
    public void theDeliveryRangeListsATownWithoutVillagesAndSkipsACentreWithoutRange() throws Exception {
        signInAsSeedUser();
        // A town with no villages is added to the first country of the first city of the first
        // service area.
        JsonObject town = new JsonObject();
        town.addProperty("name", "翠湖街道");
        JsonArray towns = new JsonArray();
        towns.add(town);
        backend.table("serviceAreas").get(0).getAsJsonObject().getAsJsonArray("cityList").get(0).getAsJsonObject()
                .getAsJsonArray("countryList").get(0).getAsJsonObject().add("townList", towns);
        // Two health centres: one with no countyIds, and one with a single county id.
        JsonArray centres = new JsonArray();
        JsonObject noRange = new JsonObject();
        noRange.addProperty("name", "北京路卫生院");
        centres.add(noRange);
        JsonObject panlong = new JsonObject();
        panlong.addProperty("name", "盘龙区卫生院");
        JsonArray counties = new JsonArray();
        counties.add(530103);
        panlong.add("countyIds", counties);
        centres.add(panlong);
        backend.table("pharmacies").get(0).getAsJsonObject().add("healthCenters", centres);
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = confirmOrder("3001");
        RecyclerView rv = confirm.findViewById(R.id.list_view);
        rv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        View limit = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDeliverLimit);
        // the ranges are built off the main thread; until then a tap says there is none
        await(() -> {
            tap(limit);
            return dialogView(R.id.rc_dialog_address_first) != null;
        });
        RecyclerView home = (RecyclerView) dialogView(2131297417);
        // The range list has one row for the added town, shown as county and town separated by
        // three spaces.
        assertEquals(1, home.getAdapter().getItemCount());
        assertTrue(byText(home, "五华区   翠湖街道") != null);
        // The first-level list has one entry, though two centres were added; the centre with no
        // countyIds is left out.
        assertEquals(1, ((RecyclerView) dialogView(R.id.rc_dialog_address_first)).getAdapter().getItemCount());
    }

    @Test
    public void anAddressOutOfTheDeliveryRangeIsRefused() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = confirmOrder("3001");
        choose(confirm, R.id.sendRv, 1);
        choose(confirm, R.id.payRv, 0);
        // This address lies outside the pharmacy's same-city range.
        pickAddress(confirm, "李四");
        // The row count before submitting, compared at the end to show that no order was stored.
        int before = backend.table("prescriptionOrders").size();
        tap(confirm, R.id.tv_submit);
        await(() -> dialogView(R.id.tv_message) != null);
        // The refusal shows in a dialog whose message starts with the out-of-range text.
        assertTrue(((TextView) dialogView(R.id.tv_message)).getText().toString().startsWith("该地址不在本药店配送范围之内"));
        // Its confirm opens the address list so that another address can be chosen.
        tap(dialogView(R.id.bt_confirm));
        assertEquals(com.user.baiyaohealth.ui.mine.AddressListActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(before, backend.table("prescriptionOrders").size());
    }

    @Test
    public void pickupPaidAtThePharmacyGoesToTheOrders() throws Exception {
        signInAsSeedUser();
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = confirmOrder("3001");
        // Pickup (send index 0) paid at the pharmacy (pay index 1) skips payment and opens
        // MyTakerActivity on page 0.
        choose(confirm, R.id.sendRv, 0);
        choose(confirm, R.id.payRv, 1);
        tap(confirm, R.id.tv_submit);
        Intent orders = next();
        assertEquals(MyTakerActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("currentPage", -1));
        // The new order is the last row of the table, and logisticsType "8" marks pickup.
        JsonObject stored = backend.table("prescriptionOrders").get(backend.table("prescriptionOrders").size() - 1).getAsJsonObject();
        assertEquals("3001", stored.get("prescriptGuid").getAsString());
        assertEquals("8", stored.get("logisticsType").getAsString());
    }

    @Test
    public void aHerbalPrescriptionWithWrittenInstructionsGetsItsPharmacy() throws Exception {
        signInAsSeedUser();
        // instructions in words, not "doses,per day,times"
        herbal("3001", "10").addProperty("medicationInstructions", "饭后服用");
        ElectronicPrescriptionActivity.startByGuid(host(), "3001");
        ElectronicPrescriptionActivity rx = open(ElectronicPrescriptionActivity.class).get();
        // The herbal heading "中药处方" shows once the edited prescription has loaded.
        await(() -> byText(rx.getWindow().getDecorView(), "中药处方") != null);
        tap(rx, R.id.tv_submit);
        com.user.baiyaohealth.ui.order.SelectPharmacyActivity confirm = open(com.user.baiyaohealth.ui.order.SelectPharmacyActivity.class).get();
        await(() -> byText(confirm.getWindow().getDecorView(), "白药大药房翠湖店") != null);
        // The count is of prescription 3001's two drugs, shown as "共2种药材" in a list_view row.
        await(() -> row(confirm.findViewById(R.id.list_view), R.id.tvTotalNum, "共2种药材") != null);
        assertTrue(row(confirm.findViewById(R.id.list_view), R.id.tvTotalNum, "共2种药材") != null);
    }
}
