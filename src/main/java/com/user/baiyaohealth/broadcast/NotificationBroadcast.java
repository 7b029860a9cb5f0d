/*
 * Handles clicks on and dismissals of push notifications whose payload arrives as JSON in the
 * intent. onReceive rebuilds a UMessage from the "MSG" extra and reports the dismissal or click to
 * UTrack. On a click it first hands the message's extra map to routePushMessage. routePushMessage
 * reads a URL from the "data" entry and maps its path to an activity, or opens a web page when the
 * scheme does not start with "ysjk". Two paths ask the server about a reservation through
 * openReservation, which may fetch a doctor's profile in startChatWithUser and open a chat once
 * that reply arrives.
 */
package com.user.baiyaohealth.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.service.NotificationService;
import com.user.baiyaohealth.ui.appointment.BookDetailActivity;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.message.MessageCenterActivity;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.ui.prescribe.SelectShopListActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.UnreadBadgeManager;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
    /**
     * Log tag holding the fully qualified name of the runtime class.
     */
    private String tag = getClass().getName();

    /**
     * Expects "MSG" to hold the JSON of a push message and "ACTION" an int. A missing ACTION reads
     * as -1 and falls to the default branch, so the message is parsed but nothing else happens.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("MSG");
        int action = intent.getIntExtra("ACTION", -1);

        try {
            JSONObject jsonObject = new JSONObject(msg);
            UMessage uMessage = new UMessage(jsonObject);

            switch (action) {
                case 11: // notification dismissed
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(uMessage);

                    Log.i(tag, "onReceive: dismiss");
                    break;
                case 10: // notification clicked
                    Map<String, String> extra = uMessage.extra;

                    // Routing runs before the click is tracked, so if it throws, the catch below
                    // skips both the tracking call and the clearing of
                    // NotificationService.lastMessage.
                    routePushMessage(context, extra);
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    // Clears the static last-message reference shared with NotificationService
                    // once the clicked message has been routed.
                    NotificationService.lastMessage = null;
                    UTrack.getInstance(context).trackMsgClick(uMessage);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动在线聊天
     *
     * @param doctorId 获取用户信息的id
     */
    private void startChatWithUser(final Context context, final String doctorId) {
        // The reply arrives asynchronously, after onReceive has returned, and the captured context
        // is then used to open the chat.
        HealthApi2.getUserInfoByDoctor(doctorId, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                UserInfoBean data = response.body().data;
                if (data != null) {
                    String name = data.getUserName();
                    String uuid = data.getUuid();
                    String headUrl = data.getNetUrl();

                    // All three fields must be non-empty. If any is missing, the cache is not
                    // touched and no chat opens, with no message to the user.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(headUrl)) {
                        UserInfo userInfo = new UserInfo(uuid, name, Uri.parse(headUrl));
                        // Caches the profile before opening the chat, so the IM kit already has
                        // the name and avatar for this uuid when the conversation starts.
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        RongIM.getInstance().startPrivateChat(context, uuid, name);
                    }

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Looks up a reservation by guid and chooses between the doctor chat and the booking detail
     * screen. userId carries the doctor id that is passed on to startChatWithUser.
     */
    private void openReservation(final Context context, final String userId, String guid) {
        HealthApi2.getReservationDetail(guid, new TokenCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                List<ReservationBean> list = response.body().data;
                // Only the first reservation in the reply is used, and a null or empty list opens
                // nothing.
                ReservationBean bean = list == null || list.isEmpty() ? null : list.get(0);
                if (bean != null) {
                    // Example: a reservation with visit status "5" and userId "7" leads to
                    // startChatWithUser(context, "7"). Any other status opens BookDetailActivity
                    // with "guId" set to the same guid that was queried.
                    if ("5".equals(bean.getVisitStatus())) {
                        startChatWithUser(context, userId);
                    } else {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        // NEW_TASK is needed here because the context is not an Activity, the same
                        // reason the routing intent sets it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("guId", guid);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 通知推送自定义打开，处理消息分发
     */
    private void routePushMessage(final Context context, final Map<String, String> extra) {
        // Expects the "data" extra to be JSON that maps to PushMessageBean, whose messageUrl
        // drives all the routing below.
        final PushMessageBean pushMessage = JsonUtils.parseJson(extra.get("data"), PushMessageBean.class);

        String uriStr = pushMessage.getMessageUrl();
        Intent intent = new Intent();
        Uri uri = Uri.parse(uriStr);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        // Query parameters missing from the URL come back null and are still put as extras, so
        // target screens receive null for them.
        String guid = uri.getQueryParameter("guid");

        // Every message except medication reminders refreshes the unread counts and posts a sticky
        // event, which subscribers that register later still receive.
        if (!path.equals("/medicationremind")) {
            UnreadBadgeManager.getInstance().fetchMessageTypeUnread();
            EventBus.getDefault().postSticky(new CodeResult<>(1118481));
        }
        String mainOrderNo = uri.getQueryParameter("mainOrderNo");
        String reservationId = uri.getQueryParameter("reservationId");
        String doctorId = uri.getQueryParameter("doctorId");
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking a new one. NEW_TASK is required to start an activity from a non-Activity
        // context such as a receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("guid", guid);
        intent.putExtra("mainOrderNo", mainOrderNo);
        // String concatenation turns a null guid into the text "null" rather than a null extra.
        intent.putExtra("push_guid", "" + pushMessage.getGuid());

        if (scheme.startsWith("ysjk")) {
            switch (path) {
                case "/prescriptionpassed":
                    intent.setClass(context, SelectShopListActivity.class);
                    context.startActivity(intent);
                    break;
                case "/clinicstoppingadmission":
                    // Without a reservation id this falls back to the reservation list at page 1.
                    // With one, it opens that booking's detail under the key "guId".
                    if (TextUtils.isEmpty(reservationId)) {
                        intent.putExtra("currentPage", 1);
                        intent.setClass(context, MyReservationListNewActivity.class);
                        context.startActivity(intent);
                    } else {
                        intent.putExtra("guId", reservationId);
                        intent.setClass(context, BookDetailActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case "/registrationpayment":
                    // With no reservation id, nothing is opened for this path.
                    if (!TextUtils.isEmpty(reservationId)) {
                        intent.putExtra("guId", reservationId);
                        intent.setClass(context, BookDetailActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case "/registrationontime":
                    // Both ids are needed for the server lookup; if either is empty, the list
                    // opens at page 1 instead.
                    if (TextUtils.isEmpty(doctorId) || TextUtils.isEmpty(reservationId)) {
                        intent.putExtra("currentPage", 1);
                        intent.setClass(context, MyReservationListNewActivity.class);
                        context.startActivity(intent);
                    } else {
                        openReservation(context, doctorId, reservationId);
                    }
                    break;

                case "/begininquery":
                    if (TextUtils.isEmpty(doctorId) || TextUtils.isEmpty(reservationId)) {
                        // Same as the previous case, except the fallback list opens at page 0.
                        intent.putExtra("currentPage", 0);
                        intent.setClass(context, MyReservationListNewActivity.class);
                        context.startActivity(intent);
                    } else {
                        openReservation(context, doctorId, reservationId);
                    }
                    break;
                // Medication reminders open MainActivity and are the one path that skipped the
                // unread refresh above.
                case "/medicationremind":
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
                    break;
                case "/drugdeliver":
                    // All four order-related paths open PayOrderDetailActivity, with the
                    // mainOrderNo extra set above.
                    intent.setClass(context, PayOrderDetailActivity.class);
                    context.startActivity(intent);
                    break;
                case "/pharmacybuyermention":
                    intent.setClass(context, PayOrderDetailActivity.class);
                    context.startActivity(intent);
                    break;
                case "/pharmacyshipments":
                    intent.setClass(context, PayOrderDetailActivity.class);
                    context.startActivity(intent);
                    break;
                case "/druginvite"://药品推荐
                    intent.setClass(context, PayOrderDetailActivity.class);
                    context.startActivity(intent);
                    break;
                default:
                    // Any other path under this scheme opens the message center.
                    intent.setClass(context, MessageCenterActivity.class);
                    context.startActivity(intent);
                    break;
            }
        } else {
            // Any other scheme, such as http, hands the full URL to WebviewActivity under
            // "netUrl".
            intent.setClass(context, WebviewActivity.class);
            intent.putExtra("netUrl", uriStr);
            context.startActivity(intent);
        }
    }
}
