/*
 * Drives the massage-service journey under Robolectric and checks each step against the
 * serviceRecords table that AppTest's backend exposes. A recommendation card is sent over the Rong
 * IM client and tapped to open the service screen. Booking it leads to the pay screen or, for a
 * free service, to the order detail. The tests also cover payment outcomes, the records tabs,
 * cancelling, countdown expiry and the order's QR code. Each screen is built from the Intent that
 * next returns after a tap, so every step follows the navigation the app itself starts. Tests
 * change record rows directly so the screens react to those changes.
 */
package com.user.baiyaohealth.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.MassageMessageBean;
import com.user.baiyaohealth.rongcloud.message.MassageMessage;
import com.user.baiyaohealth.ui.appointment.MassageServiceActivity;
import com.user.baiyaohealth.ui.appointment.MassageServiceAppointmentActivity;
import com.user.baiyaohealth.ui.doctor.DoctorDetailActivity;
import com.user.baiyaohealth.ui.pay.PayFailRecommendActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessRecommendActivity;
import com.user.baiyaohealth.util.DialogUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The service jobs: a recommended massage service booked from the chat, its payment, the service records and an order's detail. */
public class ServiceTest extends AppTest {
    // MassageServiceActivity (ListItemBinding)
    private static final int PACKAGE_NAME = 2131297618, PACKAGE_TIME = 2131297621, DOCTOR_NAME = 2131297886,
            NOTICE = 2131297620, PRICE_BUTTON = 2131296398, DOCTOR_HEADER = 2131297146;
    // MassageServiceAppointmentActivity (DetailItemBinding)
    private static final int PATIENT = 2131298046, CONFIRM = 2131296395;

    /** The doctor 20001 sends the recommendation of this record as the chat card; the patient taps it. */
    private Activity tapRecommendCard(String guid, String packageId, String name) throws Exception {
        // The card's payload is this bean serialised with Gson. The guid names the recommendation,
        // so sending the same guid again, as the free-service test does, brings back the same
        // recommendation.
        MassageMessageBean card = new MassageMessageBean();
        card.setGuid(guid);
        card.setServicePackageId(packageId);
        card.setDoctorId("20001");
        card.setServicePackageName(name);
        // The message is sent while connected as the doctor 20001 to the patient 10001. It is then
        // read back after reconnecting as 10001, so it comes from the patient's side of the
        // private conversation.
        connectIm("20001");
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                new MassageMessage(new Gson().toJson(card))), null, null, null);
        connectIm("10001");
        final List<Message> received = new ArrayList<>();
        // Asks for a single message (count 1) from the conversation with 20001. onError leaves
        // received empty, and then received.get(0) below throws.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "20001", -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        received.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Idles the main looper so that callbacks posted to it run before received is read.
        ShadowLooper.idleMainLooper();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is drawn by the IM kit's own MessageListAdapter inside a bare activity, so the
        // check covers the view the chat list would build for this message type.
        MessageListAdapter list = new MessageListAdapter(chat);
        list.add(UIMessage.obtain(received.get(0)));
        View row = list.getView(0, null, new FrameLayout(chat));
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The card's click handling sits on the first child of the holder's content view. The tap
        // starts MassageServiceActivity, whose intent next returns.
        tap(((MessageListAdapter.ViewHolder) row.getTag()).contentView.getChildAt(0));
        return Robolectric.buildActivity(MassageServiceActivity.class, next()).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Scans serviceRecords for a matching serviceRecordId and returns null when there is none, so
     * callers that chain get on the result need an id that exists. The tests change rows through
     * the returned object and expect the screens to see those changes.
     */
    private JsonObject record(int id) {
        for (JsonElement row : backend.table("serviceRecords")) {
            if (row.getAsJsonObject().get("serviceRecordId").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void recommendedServiceFromTheChatIsBookedAndGoesToPayment() throws Exception {
        signInAsSeedUser();
        Activity service = tapRecommendCard("rec-301", "1", "颈肩推拿调理(30分钟)");
        // Service details arrive asynchronously, so the doctor's name is awaited before the other
        // fields are read.
        await(() -> text(service, DOCTOR_NAME).equals("李明"));
        assertEquals("颈肩推拿调理(30分钟)", text(service, PACKAGE_NAME));
        // The slot is shown as date, weekday and start-to-end time in a single string.
        assertEquals("2026-12-21 星期一 09:00:00-09:30:00", text(service, PACKAGE_TIME));
        assertEquals("请提前10分钟到院，携带身份证", text(service, NOTICE));
        assertEquals("98.00元", text(service, PRICE_BUTTON));

        // The doctor header opens the doctor's detail with the card's doctorId, 20001, as its
        // extra.
        tap(service, DOCTOR_HEADER);
        Intent doctor = next();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("20001", doctor.getStringExtra("doctorId"));

        // The price button starts the appointment screen. Its patient line loads later, so it is
        // awaited before confirming.
        tap(service, PRICE_BUTTON);
        Activity appointment = Robolectric.buildActivity(MassageServiceAppointmentActivity.class, next()).setup().get();
        await(() -> text(appointment, PATIENT).startsWith("张三"));
        tap(appointment, CONFIRM);
        // Confirming opens a dialog, and its bt_confirm button is what submits the booking.
        tap(dialogView(R.id.bt_confirm));
        Intent pay = next();
        assertEquals(PayTypeNewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("98.00", pay.getStringExtra("price"));
        assertEquals("301", pay.getStringExtra("serviceRecordId"));
        // 500000 is the same jumpType that payScreen passes for these records.
        assertEquals(500000, pay.getIntExtra("jumpType", 0));
        // the backend stored the reservation, to be paid under the order number the payment got
        assertEquals("0", record(301).get("serviceStatus").getAsString());
        assertEquals(record(301).get("mainOrderNo").getAsString(), pay.getStringExtra("mainOrderNo"));
        // Both booking screens finish once payment opens.
        assertTrue(appointment.isFinishing() && service.isFinishing());
    }

    /** PayTypeNewActivity as MassageServiceAppointmentActivity opens it for the booked record. */
    private ActivityController<PayTypeNewActivity> payScreen(int id) {
        // The extras match the ones the booking test checks. fromList is false because this does
        // not come from the records list. mainOrderNo is read from the stored row, so the id must
        // exist in serviceRecords.
        Intent pay = new Intent(app, PayTypeNewActivity.class);
        pay.putExtra("mainOrderNo", record(id).get("mainOrderNo").getAsString());
        pay.putExtra("price", "98.00");
        pay.putExtra("serviceRecordId", String.valueOf(id));
        pay.putExtra("jumpType", 500000);
        pay.putExtra("fromList", false);
        return Robolectric.buildActivity(PayTypeNewActivity.class, pay).setup();
    }

    @Test
    public void serviceOrderPaymentEndsUnpaidUnlessTheBackendMarksItPaid() throws Exception {
        signInAsSeedUser();
        ActivityController<PayTypeNewActivity> controller = payScreen(311);
        PayTypeNewActivity pay = controller.get();
        // Record 311 has 15 minutes to pay, as the countdown test notes, so the shown countdown
        // already reads 14 minutes and some seconds.
        await(() -> text(pay, R.id.tv_count_down).startsWith("请于14分"));
        assertEquals("98.00元", text(pay, R.id.tv_price));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_alipay).getVisibility());

        // WeChat is not there: back on the screen the order is still unpaid
        tap(pay, R.id.tv_submit);
        await(() -> "获取订单中...".equals(toast()));
        // Pausing and resuming makes the screen check the order's status. With payStatus not yet
        // paid, it starts nothing and stays open.
        controller.pause().resume();
        await(() -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        // paid on the backend (the test's own call): the status check opens the success screen
        record(311).addProperty("payStatus", "1");
        controller.pause().resume();
        Intent paid = next();
        assertEquals(PaySuccessRecommendActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(10000, paid.getIntExtra("payCode", 0));
        Activity success = Robolectric.buildActivity(PaySuccessRecommendActivity.class, paid).setup().get();
        // The voucher number and the QR text both come from record 311. qrCode reads the text from
        // the image the screen draws.
        await(() -> text(success, R.id.value_text).equals("劵号:80000311"));
        assertEquals("微信支付", text(success, R.id.note_text));
        assertEquals("FW2026000311", qrCode(success));
        // The subtitle opens the order, carrying record 311's id.
        tap(success, R.id.subtitle_text);
        assertEquals("311", next().getStringExtra("serviceRecordId"));

        // leaving asks first: 继续支付 stays, 放弃支付 leads to the records' 待支付 tab
        PayTypeNewActivity leaving = payScreen(312).get();
        await(() -> text(leaving, R.id.tv_count_down).startsWith("请于"));
        leaving.onBackPressed();
        tap(dialogButton("继续支付"));
        assertFalse(leaving.isFinishing());
        leaving.onBackPressed();
        tap(dialogButton("放弃支付"));
        // currentPage 1 is the 待支付 tab, index 1 in tab's status list.
        assertEquals(1, next().getIntExtra("currentPage", -1));
        assertTrue(leaving.isFinishing());

        // Alipay without its app fails: the fail screen closes payment and leads to the records' 待支付 tab
        PayTypeNewActivity alipay = payScreen(312).get();
        // Alipay is selected before submitting. Without its app, the screen opens the fail screen
        // and finishes itself.
        tap(alipay, R.id.ll_alipay);
        tap(alipay, R.id.tv_submit);
        Intent failed = next();
        assertEquals(PayFailRecommendActivity.class.getName(), failed.getComponent().getClassName());
        Activity fail = Robolectric.buildActivity(PayFailRecommendActivity.class, failed).setup().get();
        assertTrue(alipay.isFinishing());
        tap(fail, R.id.confirm_button);
        Intent records = next();
        assertEquals(ServiceListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("currentPage", -1));
        assertEquals("0", record(312).get("payStatus").getAsString());
    }

    @Test
    public void serviceOrderOfferingOnlyAlipayIsPaidWithAlipay() throws Exception {
        signInAsSeedUser();
        // payTypes on the record limits the methods offered. With only T0111, the WeChat row is
        // hidden and submitting pays with that type, which the backend stores as payChannel.
        JsonArray alipayOnly = new JsonArray();
        alipayOnly.add("T0111");
        record(312).add("payTypes", alipayOnly);
        PayTypeNewActivity pay = payScreen(312).get();
        await(() -> pay.findViewById(R.id.ll_wechat).getVisibility() == View.GONE);
        tap(pay, R.id.tv_submit);
        await(() -> record(312).has("payChannel"));
        assertEquals("T0111", record(312).get("payChannel").getAsString());
    }

    /** The text the QR code of the screen's icon_image holds. */
    private static String qrCode(Activity screen) throws Exception {
        // The drawable must be a BitmapDrawable, or the cast fails. Pixels are copied row by row
        // (stride equal to the width) into ARGB ints for RGBLuminanceSource, and HybridBinarizer
        // turns them into black and white. PURE_BARCODE tells the reader the image holds only the
        // code. decode throws NotFoundException when no code is found.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.icon_image)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /**
     * View id of the records screen's ViewPager, given as a number like the ids above. tab
     * switches pages on it.
     */
    private static final int PAGER = 2131298280;

    /** The rows the records tab of this status shows, once loaded. */
    private static RecyclerView tab(ServiceListActivity records, int index) throws InterruptedException {
        ((ViewPager) records.findViewById(PAGER)).setCurrentItem(index);
        // Statuses by tab index are all (empty), then 0, 1, 2 and 5, which match the labels 待支付,
        // 待服务, 已完成 and 已取消 in the tab test. The fragment is picked by its type argument, not by
        // its page position.
        String status = new String[]{"", "0", "1", "2", "5"}[index];
        // A one-element array lets the lambda hand the found list out.
        final RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceListFragment && f.getView() != null && status.equals(f.getArguments().getString("type"))) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The wait passes only once the list has items and more than one child laid out, so a
            // tab without records cannot pass it.
            return list[0] != null && items(list[0]) > 0 && list[0].getChildCount() > 1;
        });
        return list[0];
    }

    private static int items(RecyclerView list) {
        // Counts the adapter's data, which can be more than the rows laid out. The adapter must be
        // a BaseRecyclerAdapter.
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems().size();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // then this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void serviceRecordsFromTheGridListTheReservationsAndOpenPayAndDetail() throws Exception {
        signInAsSeedUser();
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The service grid dialog is opened on a plain AppCompatActivity. Its sixth entry (index
        // 5) leads to the records list.
        DialogUtils.getInstance().showServiceGridDialog(home);
        RecyclerView grid = (RecyclerView) dialogView(R.id.rv_list);
        await(() -> grid.getChildCount() == 6);
        tap(row(grid, 5).findViewById(R.id.container));
        ServiceListActivity records = Robolectric.buildActivity(ServiceListActivity.class, next()).setup().get();

        RecyclerView all = tab(records, 0);
        // Tab 0 lists all eight of the seed user's records, latest first.
        assertEquals(8, items(all));
        // the latest first: the unpaid 312, with its countdown, pay and cancel
        View unpaid = row(all, 0);
        assertEquals("FW2026000312", text(unpaid, R.id.tv_no));
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        assertEquals("颈肩推拿调理(30分钟)", text(unpaid, R.id.tv_servicetype));
        assertEquals("张三  女  46岁", text(unpaid, R.id.tv_patient_info));
        assertEquals("2026-12-23  星期三  10:00-10:30", text(unpaid, R.id.tv_time));
        // Record 312 has 10 minutes to pay, so its row already counts down from 9 minutes.
        assertTrue(text(unpaid, R.id.tv_canceltime).startsWith("请于9分"));
        tap(unpaid.findViewById(R.id.tv_gopay));
        Intent pay = next();
        assertEquals(PayTypeNewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("S20261210312", pay.getStringExtra("mainOrderNo"));
        // Paying from the list passes fromList true, where payScreen passes false.
        assertTrue(pay.getBooleanExtra("fromList", false));

        tap(unpaid.findViewById(R.id.ll_item));
        Intent detail = next();
        assertEquals(ServiceOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("312", detail.getStringExtra("serviceRecordId"));
    }

    @Test
    public void recordTabsShowEachStatusWithItsActions() throws Exception {
        signInAsSeedUser();
        ServiceListActivity records = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
        String[] labels = {"待支付", "待服务", "已完成", "已取消"};
        // Tabs 1 to 4 each hold two records, and only the first row of each is checked.
        for (int tab = 1; tab <= 4; tab++) {
            RecyclerView list = tab(records, tab);
            assertEquals(2, items(list));
            View row = row(list, 0);
            assertEquals(labels[tab - 1], text(row, R.id.tv_status));
            int actions = row.findViewById(R.id.ll_nopay).getVisibility();
            // The ll_nopay action area shows only on the unpaid and to-be-served tabs. Inside it,
            // the countdown is INVISIBLE rather than GONE for an order to be served.
            assertEquals(tab <= 2 ? View.VISIBLE : View.GONE, actions);
            if (tab <= 2) {
                // only an unpaid one is paid and counts down; one to be served can still be cancelled
                assertEquals(tab == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_gopay).getVisibility());
                assertEquals(tab == 1 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.tv_canceltime).getVisibility());
            }
        }
    }

    /** Taps the reason at this position in the cancel dialog (CancelReasonDialog2). */
    private static void pickReason(int position) throws InterruptedException {
        // Waits for the four reasons in the dialog's list before tapping. Positions 0 and 1 give
        // the reasons the cancel test reads back.
        RecyclerView reasons = (RecyclerView) dialogView(R.id.recycler_view);
        await(() -> reasons.getChildCount() == 4);
        tap(row(reasons, position).findViewById(R.id.ll_item));
    }

    @Test
    public void cancellingTakesAReasonAndMovesTheOrderToCancelled() throws Exception {
        signInAsSeedUser();
        ServiceListActivity records = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
        RecyclerView unpaid = tab(records, 1);
        // The first unpaid row is record 312.
        tap(row(unpaid, 0).findViewById(R.id.tv_cancel));
        // closed without a reason: nothing is cancelled
        tap(dialogView(R.id.iv_close));
        await(() -> false);
        // Status "0" is unpaid, the status of tab 1.
        assertEquals("0", record(312).get("serviceStatus").getAsString());

        tap(row(unpaid, 0).findViewById(R.id.tv_cancel));
        pickReason(1);
        // Once the backend sets status 5, the cancelled status of tab 4, the unpaid tab reloads
        // with one item left.
        await(() -> items(unpaid) == 1);
        assertEquals("5", record(312).get("serviceStatus").getAsString());
        assertEquals("有其他事情", record(312).get("cancelReason").getAsString());

        // one to be served is cancelled from its detail, which then closes
        Activity detail = detail(313);
        tap(detail, R.id.tv_cancel);
        pickReason(0);
        // The detail screen finishes itself after a successful cancel.
        await(detail::isFinishing);
        assertEquals("时间来不及", record(313).get("cancelReason").getAsString());
        assertEquals("5", record(313).get("serviceStatus").getAsString());
    }

    /** ServiceOrderDetailsActivity as the service list opens it, once loaded. */
    private Activity detail(int id) throws InterruptedException {
        // Waits until gender_text holds the order number, which begins with FW, as the sign that
        // the record has loaded.
        Intent intent = new Intent(app, ServiceOrderDetailsActivity.class).putExtra("serviceRecordId", String.valueOf(id));
        Activity detail = Robolectric.buildActivity(ServiceOrderDetailsActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.gender_text).startsWith("FW"));
        return detail;
    }

    @Test
    public void unpaidOrderDetailCountsDownAndPays() throws Exception {
        signInAsSeedUser();
        Activity detail = detail(312);
        assertEquals("待支付", text(detail, R.id.reason_text));
        // Record 312 has 10 minutes to pay, so the text reads 9 minutes and some seconds.
        assertTrue(text(detail, R.id.detail_text).startsWith("您的预约已提交,请在9分"));
        // Here the price carries a ￥ sign, while the pay screens use 元.
        assertEquals("￥98.00", text(detail, R.id.age_text));
        assertEquals("张三  女  46岁", text(detail, R.id.address_text));
        // cancel_text on the unpaid detail opens payment with the record's order number and id.
        tap(detail, R.id.cancel_text);
        Intent pay = next();
        assertEquals(PayTypeNewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("S20261210312", pay.getStringExtra("mainOrderNo"));
        assertEquals("312", pay.getStringExtra("serviceRecordId"));
    }

    /** Minutes pass, on the backend and on the phone's clock. */
    private void minutesPass(int minutes, int... ids) {
        // Moves each record's payEndTime back by minutes × 60 000 ms (10 minutes is 600 000), so
        // the backend sees the deadline as passed. Every id must exist and carry a numeric
        // payEndTime.
        for (int id : ids) {
            JsonObject record = record(id);
            record.addProperty("payEndTime", record.get("payEndTime").getAsLong() - minutes * 60_000L);
        }
        // Advances the main looper's clock by the same span so the screens' countdowns run out
        // too.
        ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES);
    }

    @Test
    public void countdownRunningOutCancelsTheUnpaidOrder() throws Exception {
        signInAsSeedUser();
        // 312 has 10 minutes left to pay, 311 15
        Activity detail = detail(312);
        assertEquals("待支付", text(detail, R.id.reason_text));
        // 10 minutes is all of 312's window, so its detail turns to cancelled with the timeout
        // reason.
        minutesPass(10, 312);
        await(() -> text(detail, R.id.reason_text).equals("已取消"));
        assertEquals("取消原因：超时未支付", text(detail, R.id.detail_text));

        ServiceListActivity records = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
        RecyclerView unpaid = tab(records, 1);
        // 312 has already lapsed, which leaves only 311 on the unpaid tab.
        assertEquals(1, items(unpaid));
        // 311's 15 minutes run out. The list drops it and the backend marks it 5.
        minutesPass(15, 311);
        await(() -> items(unpaid) == 0);
        assertEquals("5", record(311).get("serviceStatus").getAsString());
    }

    @Test
    public void qrCodeOfAnOrderToBeServedHoldsItsServiceNumber() throws Exception {
        signInAsSeedUser();
        Activity detail = detail(313);
        assertEquals("待服务", text(detail, R.id.reason_text));
        assertEquals("劵号:83120313", text(detail, R.id.patient_text));
        assertEquals("FW2026000313", text(detail, R.id.gender_text));
        // The QR code holds the same service number that gender_text shows.
        assertEquals("FW2026000313", qrCode(detail));
    }

    @Test
    public void freeServiceGoesToItsOrderAndTheRecommendationLapses() throws Exception {
        signInAsSeedUser();
        Activity service = tapRecommendCard("rec-302", "2", "中医体质辨识");
        // A free service shows 0.00元 on its button.
        await(() -> text(service, PRICE_BUTTON).equals("0.00元"));
        tap(service, PRICE_BUTTON);
        Activity appointment = Robolectric.buildActivity(MassageServiceAppointmentActivity.class, next()).setup().get();
        await(() -> text(appointment, PATIENT).startsWith("张三"));
        tap(appointment, CONFIRM);
        tap(dialogView(R.id.bt_confirm));
        // A free booking skips payment and opens the order detail for 302, whose status becomes
        // "1", the to-be-served status of tab 2.
        Intent order = next();
        assertEquals(ServiceOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("302", order.getStringExtra("serviceRecordId"));
        assertEquals("1", record(302).get("serviceStatus").getAsString());

        // the card of a booked recommendation no longer books
        Activity again = tapRecommendCard("rec-302", "2", "中医体质辨识");
        // The card for a booked recommendation shows 推荐已失效 and disables the button.
        await(() -> text(again, PRICE_BUTTON).equals("推荐已失效"));
        assertFalse(again.findViewById(PRICE_BUTTON).isEnabled());
    }
}
