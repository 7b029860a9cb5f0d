/*
 * Exercises chat with doctors through the RongCloud IM kit, the doctor's message cards, the
 * message center, video calls and push notifications, against AppTest's backend with the seed user
 * signed in before each test. The doctor's side runs in the same process: asDoctor connects the IM
 * as the doctor, runs an action, then reconnects as user 10001, and an open chat shows the change
 * after a pause and resume. View helpers walk the window's view tree, and texts joins every
 * visible text with "|" so checks can match whole texts. find, rows and message read rows of the
 * backend's JSON tables.
 */
package com.user.baiyaohealth.rongcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.user.baiyaohealth.AppTest;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.broadcast.NotificationBroadcast;
import com.user.baiyaohealth.rongcloud.message.FinishMessage;
import com.user.baiyaohealth.rongcloud.message.FollowUpAnswerMessage;
import com.user.baiyaohealth.rongcloud.message.FollowUpAskMessage;
import com.user.baiyaohealth.rongcloud.message.HelloMessage;
import com.user.baiyaohealth.rongcloud.message.InviteRateMessage;
import com.user.baiyaohealth.rongcloud.message.PrescribeMessage;
import com.user.baiyaohealth.rongcloud.message.PrescriptionAuditMessage;
import com.user.baiyaohealth.rongcloud.message.TVideoMessage;
import com.user.baiyaohealth.rongcloud.plugin.ImageIconPlugin;
import com.user.baiyaohealth.service.NotificationService;
import com.user.baiyaohealth.service.PushMessageService;
import com.user.baiyaohealth.tim.AVCallManager;
import com.user.baiyaohealth.tim.TRTCVideoCallActivity;
import com.user.baiyaohealth.tim.login.ProfileManager;
import com.user.baiyaohealth.tim.model.TRTCAVCallImpl;
import com.user.baiyaohealth.tim.utils.MessageNotification;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.bloodsugar.ManualInputSugarNewActivity;
import com.user.baiyaohealth.ui.doctor.ServiceEvaluateActivity;
import com.user.baiyaohealth.ui.message.MessageCenterActivity;
import com.user.baiyaohealth.ui.message.MessageSortListActivity;
import com.user.baiyaohealth.ui.message.SystemMsgDetailActivity;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.order.SelectPharmacyActivity;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.CompleteTakerActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.prescribe.SelectShopListActivity;
import com.user.baiyaohealth.util.ImConnectManager;
import com.user.baiyaohealth.widget.LazyViewPager;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Jobs C4 and C16: chat with doctors, their cards, video calls, the message center and push. */
public class ConsultationTest extends AppTest {
    /**
     * Runs before every test, so each one starts with the seed user's session.
     */
    @Before
    public void signIn() throws Exception {
        signInAsSeedUser();
    }

    /**
     * IM target id of the doctor that most tests chat with; 20002#2 is the second doctor, used for
     * the visit without cases and for the video call.
     */
    private static final String DOCTOR = "20001#2";

    /** Connects the user to the IM as the main screen does. */
    private void connectIm() throws InterruptedException {
        // A bare Activity is enough context for ImConnectManager; the wait ends when the app's
        // rongToken value reads 10001, the id that the doctor's messages are sent to.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new ImConnectManager(screen).loadUserInfo();
        await(() -> "10001".equals(app.getValue("rongToken")));
    }

    /** What the doctor does in their own app, through the IM stand-in; then the user is back. */
    private static void asDoctor(String doctor, Runnable action) {
        // The IM is switched to the doctor's id, so whatever the action sends comes from the
        // doctor.
        connectIm(doctor);
        action.run();
        // Idles the main looper so the callbacks the action posted run while the IM is still
        // connected as the doctor.
        ShadowLooper.idleMainLooper();
        connectIm("10001");
        // Idles again so the reconnect as 10001 has settled before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static void doctorSends(String doctor, MessageContent content) {
        // A private message to user 10001; the three nulls leave push content, push data and the
        // callback unset.
        asDoctor(doctor, () -> RongIM.getInstance().sendMessage(
                Message.obtain("10001", Conversation.ConversationType.PRIVATE, content), null, null, null));
    }

    /** Opens the chat as my doctors and the appointments do, and waits for the IM status. */
    private ActivityController<ConversationActivity> openChat(String doctor, String name) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // startPrivateChat only starts the activity; its intent is taken with next() and the chat
        // is built from it under test control.
        RongIM.getInstance().startPrivateChat(app, doctor, name);
        ActivityController<ConversationActivity> chat = controller(ConversationActivity.class, next());
        LazyViewPager pager = chat.get().findViewById(R.id.mViewPager);
        // The chat is ready once the pager has its adapter and the IM kit's message list is in the
        // window.
        await(() -> pager.getAdapter() != null && list(chat.get()) != null);
        return chat;
    }

    /** The chat's message list (the IM kit's list in the chat page). */
    static ListView list(Activity chat) {
        // The chat's message list is the first ListView found in a depth-first walk of the window.
        return first(chat.getWindow().getDecorView(), ListView.class);
    }

    /**
     * Walks depth-first in pre-order: returns the view itself if it matches the type, otherwise
     * the first match among its children in child order, or null; a whole child subtree is
     * searched before the next child.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message view of the newest message of this type, scrolled into view (null until shown). */
    static View newest(Activity chat, Class<? extends MessageContent> type) {
        ListView list = list(chat);
        // Scans from the last item back, so the newest matching message wins.
        for (int p = list.getCount() - 1; p >= 0; p--) {
            if (type.isInstance(((UIMessage) list.getItemAtPosition(p)).getContent())) {
                // Selecting the position scrolls it into view so that its row view can exist.
                list.setSelection(p);
                // ListView has children only for visible rows, so the child index is the position
                // minus the first visible position: position 12 with 9 first visible is child 3.
                // Before layout the child is null, so the result is null and callers keep waiting.
                View row = list.getChildAt(p - list.getFirstVisiblePosition());
                // The row's tag is the kit's ViewHolder; the first child of its contentView is the
                // view built for the message itself.
                return row == null ? null : ((MessageListAdapter.ViewHolder) row.getTag()).contentView.getChildAt(0);
            }
        }
        return null;
    }

    /** The message view of the newest row that shows this text (one whole text view's). */
    static View messageView(Activity chat, String text) {
        ListView list = list(chat);
        list.setSelection(list.getCount() - 1); // scrolled to the newest
        // Only rows on screen are searched, from the bottom up, so the newest shown row with the
        // text is found.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            // Wrapping both sides in "|" matches a whole text only: with texts "a|bc|", the search
            // for "b" tests "|b|" against "|a|bc|" and fails.
            if (("|" + texts(list.getChildAt(i))).contains("|" + text + "|")) {
                return ((MessageListAdapter.ViewHolder) list.getChildAt(i).getTag()).contentView.getChildAt(0);
            }
        }
        return null;
    }

    /** All texts shown under a view, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so texts reports only what is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text is followed by "|", so a view with texts A and B gives "A|B|".
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the row is not laid out, so callers wait for its holder
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject find(String table, String key, String value) {
        // Returns the first row that has the key with a string value equal to value, or null; rows
        // lacking the key are skipped.
        for (com.google.gson.JsonElement row : backend.table(table)) {
            if (row.getAsJsonObject().has(key) && value.equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private int rows(String table, String key, String value) {
        int n = 0;
        for (com.google.gson.JsonElement row : backend.table(table)) {
            // Counts the rows that match by the same rule as find.
            n += row.getAsJsonObject().has(key) && value.equals(row.getAsJsonObject().get(key).getAsString()) ? 1 : 0;
        }
        return n;
    }

    private JsonObject message(long guid) {
        for (com.google.gson.JsonElement m : backend.table("messages")) {
            // Every messages row must carry guid, since getAsLong is called on it without a check.
            if (m.getAsJsonObject().get("guid").getAsLong() == guid) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void messageCenterListsCategoriesAndATapMarksReadAndRoutes() throws Exception {
        MainActivity main = controller(MainActivity.class, null).get();
        // The header's right icon opens the message center.
        main.onHeadRightIvClick(null);
        Intent opened = next();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
        Activity center = Robolectric.buildActivity(MessageCenterActivity.class, opened).setup().get();
        RecyclerView types = center.findViewById(R.id.recycler_view);
        // Four categories are listed, and row 2 must be laid out before it is read.
        await(() -> types.getAdapter().getItemCount() == 4 && types.findViewHolderForAdapterPosition(2) != null);
        View orders = row(types, 2);
        assertEquals("订单消息", ((TextView) orders.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("药品已备好", ((TextView) orders.findViewById(R.id.tv_desc)).getText().toString());
        // The red dot marks unread messages in the order category.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.iv_red).getVisibility());

        tap(orders);
        Intent list = next();
        // The order category is opened with type "3".
        assertEquals("3", list.getStringExtra("type"));
        Activity sort = Robolectric.buildActivity(MessageSortListActivity.class, list).setup().get();
        RecyclerView messages = sort.findViewById(R.id.recyclerView);
        await(() -> messages.getAdapter() != null && messages.findViewHolderForAdapterPosition(1) != null);
        // Row 1 holds an order message that routes to the payment detail of its order.
        tap(row(messages, 1));
        Intent detail = next();
        assertEquals(PayOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("YD0001", detail.getStringExtra("mainOrderNo"));
        // Opening it marks message 301 read on the backend.
        await(() -> message(301).get("read").getAsBoolean());
        // the other order message still counts as unread, then it too is read: the dot goes
        tap(row(messages, 0));
        await(() -> message(302).get("read").getAsBoolean());
        // The dot goes only after both order messages are read and the center's list has
        // refreshed.
        await(() -> row(types, 2).findViewById(R.id.iv_red).getVisibility() == View.GONE);
        // A category that still holds unread messages keeps its dot.
        assertEquals(View.VISIBLE, row(types, 0).findViewById(R.id.iv_red).getVisibility());
    }
    @Test
    public void chatShowsTheCaseTabAndTheMessagesBothWays() throws Exception {
        connectIm();
        // The greeting is sent before the chat opens, so it must show as history.
        doctorSends(DOCTOR, new HelloMessage("您好，我是李明医生"));
        ActivityController<ConversationActivity> controller = openChat(DOCTOR, "李明");
        ConversationActivity chat = controller.get();
        // a visit in progress (recordStatus 2): the case list stands left of the chat
        LazyViewPager pager = chat.findViewById(R.id.mViewPager);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rl_tab).getVisibility());
        // the tab bar shows whole, below the title bar
        View tabs = chat.findViewById(R.id.rl_tab);
        View title = chat.findViewById(R.id.common_title);
        int[] tabsAt = new int[2];
        int[] titleAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        title.getLocationInWindow(titleAt);
        // The tab bar needs a height and must start at or below the title's bottom: a title at y 0
        // with height 48 needs the tabs at y 48 or more.
        assertTrue(tabs.getHeight() > 0 && tabsAt[1] >= titleAt[1] + title.getHeight());
        assertEquals(2, pager.getAdapter().getCount());
        // The chat opens on page 1, the conversation; page 0 is the case list.
        assertEquals(1, pager.getCurrentItem());
        tap(chat, R.id.btn_frag1);
        assertEquals(0, pager.getCurrentItem());
        // The case list loads from the backend, so the test waits for a diagnosis text to appear.
        await(() -> texts(chat.findViewById(R.id.mRecyclerView)).contains("2型糖尿病"));
        // the member's records (memberId 1 from the IM status), all of them
        assertEquals(rows("medicalRecords", "memberId", "1"), ((RecyclerView) chat.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertEquals("张三", ((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString());

        await(() -> messageView(chat, "您好，我是李明医生") != null);
        // The input is the first EditText next to the message list, and the first Button there
        // sends.
        EditText input = first((View) list(chat).getParent(), EditText.class);
        input.setText("最近血糖有点高");
        tap(first((View) list(chat).getParent(), Button.class));
        await(() -> messageView(chat, "最近血糖有点高") != null);
        // The sent row shows 未读 until the doctor clears its unread status.
        assertTrue(texts((View) messageView(chat, "最近血糖有点高").getParent().getParent()).contains("未读"));
        // a picture from the gallery, through the image plugin (the panel's only one)
        ViewGroup bar = (ViewGroup) input.getParent();
        // The image plugin must be the first plugin of the first extension module for the tap
        // below to reach it.
        assertEquals(ImageIconPlugin.class, RongExtensionManager.getInstance().getExtensionModules().get(0).getPluginModules(null).get(0).getClass());
        tap(first(bar, ImageView.class));
        // peek leaves the started intent queued; the picked picture is then delivered with
        // receiveResult.
        Intent pick = shadowOf(chat).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        await(() -> newest(chat, ImageMessage.class) != null);
        // The image message's view carries the picked Uri as its tag.
        assertEquals(picture, newest(chat, ImageMessage.class).getTag());
        assertTrue(texts((View) newest(chat, ImageMessage.class).getParent().getParent()).contains("未读"));

        // the doctor reads it and answers; back in the chat the user sees both
        asDoctor(DOCTOR, () -> {
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "10001", null);
            RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                    TextMessage.obtain("请按时服药")), null, null, null);
        });
        // Pause and resume make the chat pick up what the doctor did in the meantime.
        controller.pause().resume();
        await(() -> messageView(chat, "请按时服药") != null);
        // The doctor cleared the unread status, so the user's message now shows 已读.
        assertTrue(texts((View) messageView(chat, "最近血糖有点高").getParent().getParent()).contains("已读"));

        // long press: a received message is held back, a fresh sent one offers the menu
        assertTrue(messageView(chat, "请按时服药").performLongClick());
        assertFalse(messageView(chat, "最近血糖有点高").performLongClick());
    }
    @Test
    public void aVisitWithoutCasesShowsTheChatAloneWithBookingAndEvaluationPanels() throws Exception {
        connectIm();
        ConversationActivity chat = openChat("20002#2", "王芳").get();
        // recordStatus 3: no case tab; the booking panel and, for an unrated visit, evaluation
        assertEquals(View.GONE, chat.findViewById(R.id.rl_tab).getVisibility());
        // The pager has a single page: the chat without the case list.
        assertEquals(1, ((LazyViewPager) chat.findViewById(R.id.mViewPager)).getAdapter().getCount());
        // The evaluation panel appears once the visit's rating state arrives from the backend.
        await(() -> chat.findViewById(R.id.ll_evaluate).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_end_inquiry).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.ll_review).getVisibility());

        tap(chat, R.id.tv_book);
        Intent book = next();
        assertEquals(SelectPatientActivity.class.getName(), book.getComponent().getClassName());
        // Booking passes the doctor's IM id as doctorUuid.
        assertEquals("20002#2", book.getStringExtra("doctorUuid"));
        tap(chat, R.id.ll_evaluate);
        Intent rate = next();
        assertEquals(ServiceEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        // Evaluation passes the number of this conversation's visit.
        assertEquals("V20003", rate.getStringExtra("visitNo"));
    }

    @Test
    public void theDoctorsCardsShowThroughTheirProviders() throws Exception {
        connectIm();
        // All four cards are sent before the chat opens, so they load as history, each drawn by
        // its own provider.
        doctorSends(DOCTOR, FinishMessage.obtain("3"));
        doctorSends(DOCTOR, new PrescribeMessage("2"));
        doctorSends(DOCTOR, TVideoMessage.obtain("1", "视频问诊已结束"));
        doctorSends(DOCTOR, HelloMessage.obtain("欢迎咨询"));
        ConversationActivity chat = openChat(DOCTOR, "李明").get();
        assertCard(chat, FinishMessage.class, "问诊已开始");
        assertCard(chat, PrescribeMessage.class, "医生已为您开具电子处方，请等待医院药师审核！");
        assertCard(chat, TVideoMessage.class, "视频问诊已结束");
        assertCard(chat, HelloMessage.class, "欢迎咨询");
    }

    /**
     * The assertion message is the card's joined texts, so a failure shows what the card did
     * display.
     */
    private static void assertCard(Activity chat, Class<? extends MessageContent> type, String shown) throws InterruptedException {
        await(() -> newest(chat, type) != null);
        assertTrue(texts(newest(chat, type)), ("|" + texts(newest(chat, type))).contains("|" + shown + "|"));
    }

    @Test
    public void theInviteCardOpensTheRatingWhichIsStoredOnceWithStarsTagAndText() throws Exception {
        connectIm();
        // The invite names visit V20001 and carries the text shown on its card.
        doctorSends(DOCTOR, InviteRateMessage.obtain("V20001", "请对本次问诊服务进行评价"));
        ConversationActivity chat = openChat(DOCTOR, "李明").get();
        await(() -> messageView(chat, "请对本次问诊服务进行评价") != null);
        tap(messageView(chat, "请对本次问诊服务进行评价"));
        Intent rate = next();
        assertEquals(ServiceEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("V20001", rate.getStringExtra("visitNo"));

        Activity evaluate = Robolectric.buildActivity(ServiceEvaluateActivity.class, rate).setup().get();
        TagFlowLayout tags = evaluate.findViewById(R.id.mFlowLayout);
        // Three tags load from the backend.
        await(() -> tags.getChildCount() == 3);
        // The second tag is tapped, and it is stored below as tag "2".
        tap(tags.getChildAt(1));
        type(evaluate, R.id.et_input, "回复很及时");
        tap(evaluate, R.id.tv_commit);
        // With no stars the commit is refused first, even though a comment is typed.
        assertEquals("请选择服务星级", toast());
        ((RatingBar) evaluate.findViewById(R.id.ratingBar)).setRating(4);
        // A blank comment counts as empty and is refused.
        type(evaluate, R.id.et_input, " ");
        tap(evaluate, R.id.tv_commit);
        assertEquals("请填写服务评语", toast());
        type(evaluate, R.id.et_input, "回复很及时");
        tap(evaluate, R.id.tv_commit);
        // The screen finishes once the rating has been stored.
        await(evaluate::isFinishing);
        assertEquals("评价成功", toast());
        JsonObject saved = find("evaluations", "visitNo", "V20001");
        assertEquals("4", saved.get("star").getAsString());
        assertEquals("2", saved.get("tag").getAsString());
        assertEquals("回复很及时", saved.get("content").getAsString());

        // a rated visit is not offered again
        tap(messageView(chat, "请对本次问诊服务进行评价"));
        // The second tap asks the backend, finds the rating already stored and shows a dialog
        // instead of opening the screen.
        await(() -> dialogView(R.id.tv_message_info) != null);
        assertEquals("您已经对医生的服务做出评价", ((TextView) dialogView(R.id.tv_message_info)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
    @Test
    public void theFollowUpCardOpensTheReadingWhoseReplyReachesTheBackendAndTheDoctor() throws Exception {
        connectIm();
        doctorSends(DOCTOR, FollowUpAskMessage.obtain("F1"));
        ActivityController<ConversationActivity> controller = openChat(DOCTOR, "李明");
        ConversationActivity chat = controller.get();
        await(() -> newest(chat, FollowUpAskMessage.class) != null);
        // The question card's text includes 随访.
        assertTrue(texts(newest(chat, FollowUpAskMessage.class)).contains("随访"));
        tap(newest(chat, FollowUpAskMessage.class));
        Intent intent = next();
        assertEquals(ManualInputSugarNewActivity.class.getName(), intent.getComponent().getClassName());
        // pageType 3 opens the reading screen for a follow-up, with the doctor as targetId for the
        // answer.
        assertEquals(3, intent.getIntExtra("pageType", 0));
        assertEquals(DOCTOR, intent.getStringExtra("targetId"));

        // visible() attaches the window, so the screen's views can be clicked.
        Activity input = Robolectric.buildActivity(ManualInputSugarNewActivity.class, intent).setup().visible().get();
        await(() -> input.findViewById(R.id.et_sugardata) != null);
        assertEquals(View.VISIBLE, input.findViewById(R.id.btn_follow_up).getVisibility());
        tap(input, R.id.btn_follow_up);
        // An empty reading is refused before anything is sent.
        assertEquals("请输入血糖浓度", toast());
        // A trailing point is accepted: "6." is stored as 6.0.
        type(input, R.id.et_sugardata, "6.");
        tap(input, R.id.btn_follow_up);
        await(input::isFinishing);
        assertEquals("提交成功!", toast());
        // The reply is stored against F1, the follow-up record named by the card.
        JsonObject reply = find("followUpReplies", "followUpRecordId", "F1");
        assertEquals("6.0", reply.get("bloodSugar").getAsString());
        assertEquals("2", reply.get("measureType").getAsString());

        // the answer card goes to the doctor and shows in the chat
        controller.pause().resume();
        // The pause and resume above reload the chat; the answer card must show the reading with
        // its unit.
        await(() -> newest(chat, FollowUpAnswerMessage.class) != null
                && texts(newest(chat, FollowUpAnswerMessage.class)).contains("6.0mmol/L"));
        // answered: the card opens nothing any more
        await(() -> newest(chat, FollowUpAskMessage.class) != null);
        // Once answered, a tap on the card fetches the record again.
        tap(newest(chat, FollowUpAskMessage.class));
        await(() -> false); // the record request answers, and nothing opens
        assertNull(shadowOf(app).getNextStartedActivity());
    }
    private static PrescriptionAuditMessage audit(String payload, String prescriptionId) {
        // The payload decides the card's text: "1" is waiting for the audit, "2" is approved and
        // "3" is purchase completed, as the tests below show.
        PrescriptionAuditMessage card = PrescriptionAuditMessage.obtain(payload);
        // The prescription id decides where an approved card leads.
        card.setPrescriptionId(prescriptionId);
        return card;
    }

    /** The doctor's side sends a review result; the open chat shows it, and the user taps it. */
    private void tapAuditCard(ActivityController<ConversationActivity> chat, String payload, String prescriptionId, String shown)
            throws InterruptedException {
        // Counts the rows first, so the wait below needs a new row and is not satisfied by an
        // older audit card.
        int before = list(chat.get()).getCount();
        doctorSends(DOCTOR, audit(payload, prescriptionId));
        // Reloads the chat so it shows the card the doctor's side just sent.
        chat.pause().resume();
        await(() -> list(chat.get()).getCount() > before && newest(chat.get(), PrescriptionAuditMessage.class) != null);
        assertTrue(texts(newest(chat.get(), PrescriptionAuditMessage.class)).contains(shown));
        tap(newest(chat.get(), PrescriptionAuditMessage.class));
    }

    @Test
    public void anApprovedPrescriptionAwaitingTheFeeAsksToPayIt() throws Exception {
        connectIm();
        ActivityController<ConversationActivity> chat = openChat(DOCTOR, "李明");
        tapAuditCard(chat, "2", "30001", "当前处方药师审核通过！");
        // Prescription 30001 still awaits its fee, so a dialog asks the user to pay it.
        await(() -> dialogView(R.id.bt_confirm) != null);
        assertEquals("请先支付25.0元诊疗费用后，\n可查看处方详情及快速取药！",
                ((TextView) dialogView(R.id.tv_message)).getText().toString());
        // Confirming opens payment for the fee's order.
        tap(dialogView(R.id.bt_confirm));
        Intent pay = next();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("MF0001", pay.getStringExtra("mainOrderNo"));
        assertEquals(300000, pay.getIntExtra("jumpType", 0));
    }

    @Test
    public void theReviewCardRoutesByThePrescriptionsState() throws Exception {
        connectIm();
        ActivityController<ConversationActivity> chat = openChat(DOCTOR, "李明");
        // state 3: no order yet, so a pharmacy is chosen for its medicines
        tapAuditCard(chat, "2", "30002", "当前处方药师审核通过！");
        // A pharmacy is chosen for the prescription, which is passed as guid together with its
        // instructions.
        Intent pharmacy = next();
        assertEquals(SelectPharmacyActivity.class.getName(), pharmacy.getComponent().getClassName());
        assertEquals("30002", pharmacy.getStringExtra("guid"));
        assertEquals("每日一次", pharmacy.getStringExtra("medicationInstructions"));
        // state 6: the medicine orders, on the tab of orders being delivered
        tapAuditCard(chat, "2", "30003", "当前处方药师审核通过！");
        Intent orders = next();
        assertEquals(MyTakerActivity.class.getName(), orders.getComponent().getClassName());
        // The orders open on tab 1.
        assertEquals(1, orders.getIntExtra("currentPage", -1));
        // bought: the completed prescriptions; still in review: the card opens nothing
        tapAuditCard(chat, "3", "30002", "电子处方相关药品订单购买已完成！");
        assertEquals(CompleteTakerActivity.class.getName(), next().getComponent().getClassName());
        tapAuditCard(chat, "1", "30002", "处方已开具完成，等待药师审核！");
        assertEquals("审核中", ((TextView) newest(chat.get(), PrescriptionAuditMessage.class).findViewById(2131298204)).getText().toString());
        // The card still in audit started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
    /** The list of one category, as the message center opens it. */
    private RecyclerView category(String type) throws InterruptedException {
        // Builds the list screen directly with its type, as the center does.
        Intent intent = new Intent(app, MessageSortListActivity.class).putExtra("type", type);
        Activity sort = Robolectric.buildActivity(MessageSortListActivity.class, intent).setup().get();
        RecyclerView messages = sort.findViewById(R.id.recyclerView);
        // Waits until the last row has a holder, so every row up to it can be tapped.
        await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0
                && messages.findViewHolderForAdapterPosition(messages.getAdapter().getItemCount() - 1) != null);
        return messages;
    }

    private Intent open(RecyclerView messages, int position) throws InterruptedException {
        // A row's tap starts one screen, whose intent next() returns.
        tap(row(messages, position));
        return next();
    }

    @Test
    public void aMessageRoutesByThePathOfItsUrl() throws Exception {
        // Category "1" holds the system messages.
        RecyclerView system = category("1");
        // a page on the web
        Intent web = open(system, 2);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/lecture", web.getStringExtra("netUrl"));
        // a consultation begun (visit 5005 in progress): the chat with its doctor
        Intent chat = open(system, 1);
        // The query is cleared so that scheme, host and path are compared alone; targetId is then
        // read from the query.
        assertEquals("rong://com.user.baiyaohealth/conversation/private", chat.getData().buildUpon().clearQuery().build().toString());
        assertEquals("20001#2", chat.getData().getQueryParameter("targetId"));
        // an appointment without ids: the appointments, on the tab of those to be seen
        Intent appointments = open(system, 0);
        assertEquals(MyReservationListNewActivity.class.getName(), appointments.getComponent().getClassName());
        assertEquals(1, appointments.getIntExtra("currentPage", -1));

        // Category "2" holds the prescription messages.
        RecyclerView prescriptions = category("2");
        Intent shops = open(prescriptions, 0);
        assertEquals(SelectShopListActivity.class.getName(), shops.getComponent().getClassName());
        // An expired prescription shows a toast and opens nothing.
        tap(row(prescriptions, 1));
        await(() -> "处方已过期".equals(toast()));
        assertEquals("处方已过期", toast());

        // Category "4" holds the emergency notices.
        RecyclerView urgent = category("4");
        // no url: only marked read
        tap(row(urgent, 0));
        // Message 402 is marked read on the backend without anything being opened.
        await(() -> message(402).get("read").getAsBoolean());
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent notice = open(urgent, 1);
        // A notice with an id opens the detail screen, which loads its text by that id.
        assertEquals("E1", notice.getStringExtra("messageId"));
        Activity detail = Robolectric.buildActivity(SystemMsgDetailActivity.class, notice).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.tv_content)).length() > 0);
        assertEquals("12月20日内分泌科门诊停诊。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().trim());
        assertTrue(texts(detail.findViewById(R.id.common_title)).contains("停诊通知"));
    }

    @Test
    public void aMessageOnAPathWithNoRouteShowsItsTextAndTime() throws Exception {
        // The message's url is changed to a path the app has no route for.
        message(402).addProperty("messageUrl", "ysjk://health/unknown");
        Intent notice = open(category("4"), 0);
        assertEquals(SystemMsgDetailActivity.class.getName(), notice.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(SystemMsgDetailActivity.class, notice).setup().get();
        // Without a route, the detail shows the message's own text and time, with no load to wait
        // for.
        assertEquals("就诊请佩戴口罩", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2026-12-15 09:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void anEmergencyNoticeWithAnImageOnTheSiteShowsItsText() throws Exception {
        // The details are HTML with a relative image source, and the text must still be shown.
        backend.table("emergencyMessages").get(0).getAsJsonObject()
                .addProperty("details", "<p>门诊停诊<img src=\"/upload/a.png\"></p>");
        Activity detail = Robolectric.buildActivity(SystemMsgDetailActivity.class, open(category("4"), 1)).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.tv_content)).length() > 0);
        // The paragraph's text comes first, so the image did not keep the text from showing.
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("门诊停诊"));
    }

    @Test
    public void aDoctorsVideoCallRingsOpensTheCallScreenAndEndsOnHangUp() throws Exception {
        ActivityController<MainActivity> main = controller(MainActivity.class, null);
        // The call login is done once the user model holds a signature.
        await(() -> ProfileManager.getInstance().getUserModel().userSig != null);
        // the call service delivers the doctor's invitation
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(app)).receiveInvitation("20002#2", 2);
        // nextOf skips the other screens that Main starts.
        Intent call = nextOf(TRTCVideoCallActivity.class);
        ActivityController<TRTCVideoCallActivity> screen = Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup();
        // The call screen names the caller.
        assertTrue(texts(screen.get().getWindow().getDecorView()).contains("王芳 邀请你视频通话"));

        // the ringing notification reopens the main screen with isCalling, which brings the call back
        Notification ringing = shadowOf(callNotifications()).getNotification("tuikit_call_msg", 0x209);
        assertEquals("视频通话", shadowOf(ringing).getContentTitle().toString());
        // The saved intent is what a tap on the notification would start.
        Intent reopen = shadowOf(ringing.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
        // Main is single-task: the tap reaches the running Main's onNewIntent
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().getActivityInfo(reopen.getComponent(), 0).launchMode);
        // The reopening intent is delivered to the running Main.
        main.newIntent(reopen);
        assertEquals(TRTCVideoCallActivity.class.getName(), nextOf(TRTCVideoCallActivity.class).getComponent().getClassName());

        // leaving the call screen while the call is up shows it in the floating window
        screen.pause().stop();
        // Stopping the call screen binds one service for the floating window.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        screen.start().resume();
        // Coming back to the call screen unbinds it again.
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
        // The first Button on the call screen hangs up.
        tap(first(screen.get().getWindow().getDecorView(), Button.class));
        assertTrue(screen.get().isFinishing());
        // Hanging up cancels the ringing notification and clears the current call user.
        assertNull(shadowOf(callNotifications()).getNotification("tuikit_call_msg", 0x209));
        assertEquals("", AVCallManager.getInstance().getmCurrentUserid());
    }

    /** The next started activity of this class (the main screen starts others of its own). */
    private Intent nextOf(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand back its result.
        final Intent[] found = new Intent[1];
        await(() -> {
            // Drains every queued start on each poll; starts of other classes are dropped, and the
            // last match is kept.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The notification manager the call notifications go to (kept from the app's first start). */
    private static NotificationManager callNotifications() throws Exception {
        // Reads MessageNotification's private mManager by reflection, because the call
        // notifications are posted through that manager.
        java.lang.reflect.Field manager = MessageNotification.class.getDeclaredField("mManager");
        manager.setAccessible(true);
        return (NotificationManager) manager.get(MessageNotification.getInstance());
    }
    /** Umeng delivers a push to the app's service; the notification it shows is returned. */
    private Notification push(String title, String url, long guid) throws Exception {
        // The message JSON that the app reads: guid, title and url.
        JSONObject message = new JSONObject().put("guid", guid).put("messageTitle", title).put("messageUrl", url);
        JSONObject body = new JSONObject().put("title", title).put("text", title).put("ticker", title);
        // The payload's extra.data holds the message JSON as a string, next to a body with title,
        // text and ticker.
        JSONObject umeng = new JSONObject().put("body", body).put("extra", new JSONObject().put("data", message.toString()));
        // startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(PushMessageService.class, new Intent().putExtra("body", umeng.toString())).create().startCommand(0, 1);
        // The push service starts NotificationService; Robolectric only records that start, so the
        // test runs the service itself.
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), show.getComponent().getClassName());
        Robolectric.buildService(NotificationService.class, show).create().startCommand(0, 1);
        // Returns the first posted notification with this title, or null.
        for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (title.equals(shadowOf(shown).getContentTitle().toString())) {
                return shown;
            }
        }
        return null;
    }

    /** The user taps the notification: its broadcast reaches NotificationBroadcast. */
    private Intent tapNotification(Notification notification) throws InterruptedException {
        // The notification's content intent is a broadcast to NotificationBroadcast, and onReceive
        // is called with it directly.
        Intent broadcast = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationBroadcast.class.getName(), broadcast.getComponent().getClassName());
        new NotificationBroadcast().onReceive(app, broadcast);
        return next();
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsOrderAndRefreshesTheUnreadMarks() throws Exception {
        // Marks every order message read, so the order dot starts hidden.
        for (com.google.gson.JsonElement m : backend.table("messages")) {
            if ("3".equals(m.getAsJsonObject().get("messageType").getAsString())) {
                m.getAsJsonObject().addProperty("read", true);
            }
        }
        Activity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView types = center.findViewById(R.id.recycler_view);
        await(() -> types.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.GONE, row(types, 2).findViewById(R.id.iv_red).getVisibility());

        // the server stores the order message and pushes it
        JsonObject stored = message(301).deepCopy();
        // A new unread order message is copied from 301, with guid 303 to match the push below.
        stored.addProperty("guid", 303);
        stored.addProperty("read", false);
        stored.addProperty("createTime", "2026-12-15 10:00");
        backend.table("messages").add(stored);
        Notification notification = push("药店已发货", "ysjk://health/pharmacyshipments?mainOrderNo=YD0001", 303);
        assertEquals("药店已发货", shadowOf(notification).getContentTitle().toString());

        Intent order = tapNotification(notification);
        assertEquals(PayOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("YD0001", order.getStringExtra("mainOrderNo"));
        // The push's guid is passed on as a string in push_guid.
        assertEquals("303", order.getStringExtra("push_guid"));
        // The center refreshes, and its order dot shows again for the new unread message.
        await(() -> row(types, 2).findViewById(R.id.iv_red).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPushRoutesByItsPathOrOpensItsWebPage() throws Exception {
        assertEquals(WebviewActivity.class.getName(),
                tapNotification(push("健康讲座", "https://h5.example/lecture", 101)).getComponent().getClassName());
        // The registration path opens the appointments on tab 1.
        Intent appointments = tapNotification(push("预约待就诊", "ysjk://health/registrationontime", 103));
        assertEquals(MyReservationListNewActivity.class.getName(), appointments.getComponent().getClassName());
        assertEquals(1, appointments.getIntExtra("currentPage", -1));
        assertEquals(SelectShopListActivity.class.getName(),
                tapNotification(push("处方审核通过", "ysjk://health/prescriptionpassed?guid=30002", 201)).getComponent().getClassName());
        // a path the app does not name: the message center
        assertEquals(MessageCenterActivity.class.getName(),
                tapNotification(push("停诊通知", "ysjk://health/systemEmergencyMsg?emergencyMsgId=E1", 401)).getComponent().getClassName());
        // a medicine reminder opens the main screen
        assertEquals(MainActivity.class.getName(),
                tapNotification(push("用药提醒", "ysjk://health/medicationremind", 501)).getComponent().getClassName());
    }
}
