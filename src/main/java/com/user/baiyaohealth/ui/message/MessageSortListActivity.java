/*
 * Lists the messages of one category and routes a tapped message to the screen its link names. The
 * category code arrives as the "type" intent extra; getPageTitle reads it and picks the title.
 * loadData then fetches that category and passes the result to the base class's handleListData,
 * showing an empty view when the adapter ends up empty. A tap logs an analytics event and marks an
 * unread message read through markAsRead. It then parses messageUrl: web links open
 * WebviewActivity, known paths go to reservation, order, prescription or emergency-message
 * screens, and any other path opens SystemMsgDetailActivity with the message text. Some routes
 * make a further request first.
 */
package com.user.baiyaohealth.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SortMessageAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.model.SortMessageBean;
import com.user.baiyaohealth.model.TakerDetailBean;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.ui.appointment.BookDetailActivity;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.order.PayOrderDetailActivity;
import com.user.baiyaohealth.ui.other.WebviewActivity;
import com.user.baiyaohealth.ui.prescribe.SelectShopListActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageSortListActivity
    extends BaseRecyclerViewActivity<SortMessageBean> {

    /**
     * Set only in getPageTitle. loadData sends it with the request, so the title must be requested
     * before the first load.
     */
    private String type;

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, MessageSortListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        // Load-more is turned off; loadData passes no page argument.
        refreshLayout.setEnableLoadMore(false);
        type = getIntent().getStringExtra("type");
        String typeName = "消息";
        // Codes "1" to "4" map to fixed titles, and any other code keeps the generic "消息". For
        // example, "3" gives "订单消息".
        switch (type) {
            case "1":
                typeName = "系统消息";
                break;
            case "2":
                typeName = "处方消息";
                break;
            case "3":
                typeName = "订单消息";
                break;
            case "4":
                typeName = "紧急消息";
                break;
        }
        return typeName;
    }

    @Override
    protected BaseQuickAdapter<SortMessageBean, BaseViewHolder> createAdapter() {
        return new SortMessageAdapter();
    }

    @Override
    protected void loadData() {
        HealthApi2.getRecordsDetail(type, new TokenCallback<MyResponse<List<SortMessageBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<SortMessageBean>>> response) {
                List<SortMessageBean> data = response.body().data;
                handleListData(data);
                // Checked after handleListData so it reflects what the adapter actually holds, not
                // just this response.
                if (adapter.getData().size() == 0) {
                    showEmpty("暂无消息", R.drawable.icon_message_none);
                }
            }

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        AnalyticsUtil.onEvent("A010203");

        // The status icon of the tapped row is passed to markAsRead so the row can change once the
        // server confirms.
        ImageView ivStatus = view.findViewById(R.id.item_status);
        SortMessageBean messageBean = this.adapter.getData().get(position);
        String messageUrl = messageBean.getMessageUrl();
        String messageType = messageBean.getMessageType();
        String createTime = messageBean.getCreateTime();
        String content = messageBean.getMessageDetails();
        long messageGuid = messageBean.getGuid();

        // markAsRead is asynchronous; the navigation below goes on without waiting for it.
        if (!messageBean.isRead()) {
            //未读调用接口变已读
            markAsRead(messageGuid, ivStatus);
        }

        // A message with no link is only marked read.
        if (TextUtils.isEmpty(messageUrl)) {
            return;
        }
        //路由跳转
        Uri uri = Uri.parse(messageUrl);
        String path = uri.getPath();
        String guid = uri.getQueryParameter("guid");
        String orderNo = uri.getQueryParameter("mainOrderNo");
        String reservationId = uri.getQueryParameter("reservationId");
        String doctorId = uri.getQueryParameter("doctorId");
        String emergencyMsgId = uri.getQueryParameter("emergencyMsgId");

        Intent intent = new Intent();
        // Both extras are set before branching, so every route that starts this intent carries
        // them. The routes through openReservationDetail, checkPrescription and
        // SystemMsgDetailActivity.launch do not use this intent.
        intent.putExtra("guid", guid);
        intent.putExtra("push_guid", String.valueOf(messageGuid));
        // Any link beginning with "http", which includes "https", opens in the web view whatever
        // its path.
        if (messageUrl.startsWith("http")) {
            //url
            intent.setClass(this, WebviewActivity.class);
            intent.putExtra("netUrl", messageUrl);
            startActivity(intent);

        } else if (path.equals("/registrationontime")) {
            // 预约挂号待就诊
            if (!TextUtils.isEmpty(doctorId) && !TextUtils.isEmpty(reservationId)) {
                // With both ids present, the reservation is looked up to choose between chat and
                // its detail page; otherwise the reservation list opens at page 1.
                openReservationDetail(doctorId, reservationId);
            } else {
                intent.putExtra("currentPage", 1);
                intent.setClass(this, MyReservationListNewActivity.class);
                startActivity(intent);
            }
        } else if (path.equals("/clinicstoppingadmission")) {
            //预约挂号停诊
            if (TextUtils.isEmpty(reservationId)) {
                intent.putExtra("currentPage", 1);
                intent.setClass(this, MyReservationListNewActivity.class);
                startActivity(intent);
            } else {
                // This route needs only reservationId and opens the detail directly, without
                // checking the visit status.
                intent.setClass(this, BookDetailActivity.class);
                intent.putExtra("guId", reservationId);
                startActivity(intent);
            }
        } else if (path.equals("/begininquery")) {
            // 开始问诊
            if (!TextUtils.isEmpty(doctorId) && !TextUtils.isEmpty(reservationId)) {
                openReservationDetail(doctorId, reservationId);
            } else {
                // The other reservation routes use pages 1 and 2; this fallback opens the list at
                // page 3.
                intent.putExtra("currentPage", 3);
                intent.setClass(this, MyReservationListNewActivity.class);
                startActivity(intent);
            }
        } else if (path.equals("/registrationpayment")) {
            // 预约挂号待支付
            if (TextUtils.isEmpty(reservationId)) {
                intent.putExtra("currentPage", 2);
                intent.setClass(this, MyReservationListNewActivity.class);
                startActivity(intent);
            } else {
                intent.putExtra("guId", reservationId);
                intent.setClass(context, BookDetailActivity.class);
                startActivity(intent);
            }
        } else if (path.equals("/pharmacybuyermention")) {
            // 跳转到订单详情
            if (TextUtils.isEmpty(orderNo)) {
                // Both order routes open the same order detail and do nothing without a
                // mainOrderNo.
                return;
            }
            intent.putExtra("mainOrderNo", orderNo);
            intent.setClass(context, PayOrderDetailActivity.class);
            startActivity(intent);
        } else if (path.equals("/pharmacyshipments")) {
            // 跳转到订单详情
            if (TextUtils.isEmpty(orderNo)) {
                return;
            }
            intent.putExtra("mainOrderNo", orderNo);
            intent.setClass(context, PayOrderDetailActivity.class);
            startActivity(intent);
        } else if (path.equals("/prescriptionpassed")) {
            if (TextUtils.isEmpty(guid)) {
                return;
            }
            // The prescription is fetched first, since where to go depends on its status and
            // order.
            checkPrescription(guid);
        } else if (path.equals("/systemEmergencyMsg")) {
            // Launched with the id from the link, which is null when the parameter is absent.
            SystemMsgDetailActivity.launch(context, emergencyMsgId);
        } else {
            // Unmatched paths show the message text and time. Message type "4" is flagged as
            // emergent.
            intent.setClass(context, SystemMsgDetailActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("time", createTime);
            intent.putExtra("isEmergent", "4".equals(messageType));
            startActivity(intent);
        }
    }

    /**
     * Fetches the reservation and uses only the first entry of the returned list; a null or empty
     * list does nothing. visitStatus "5" opens a private chat with the doctor, and any other
     * status opens BookDetailActivity for reservationId.
     */
    private void openReservationDetail(final String doctorId, final String reservationId) {
        HealthApi2.getReservationDetail(reservationId, new TokenCallback<MyResponse<List<ReservationBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<ReservationBean>>> response) {
                List<ReservationBean> list = response.body().data;
                ReservationBean bean = list == null || list.isEmpty() ? null : list.get(0);
                if (bean != null) {
                    if ("5".equals(bean.getVisitStatus())) {
                        openUserChat(doctorId);
                    } else {
                        Intent intent = new Intent(MessageSortListActivity.this, BookDetailActivity.class);
                        intent.putExtra("guId", reservationId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * Looks up the chat identity for doctorId and opens a private chat only when name, uuid and
     * avatar URL are all non-empty. The user info cache is refreshed before the chat starts so the
     * chat screen can show this name and avatar.
     */
    private void openUserChat(String doctorId) {
        HealthApi2.getUserInfoByDoctor(doctorId, new TokenCallback<MyResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserInfoBean>> response) {
                UserInfoBean bean = response.body().data;
                if (bean != null) {
                    String name = bean.getUserName();
                    String uuid = bean.getUuid();
                    String url = bean.getNetUrl();
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uuid) || TextUtils.isEmpty(url)) {
                        return;
                    }
                    UserInfo userInfo = new UserInfo(uuid, name, Uri.parse(url));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    RongIM.getInstance().startPrivateChat(MessageSortListActivity.this, uuid, name);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches the prescription by guid. Status "4" only shows the revocation toast. Otherwise a
     * non-empty isValid hands over to navigateToPrescription, and an empty one does nothing.
     */
    private void checkPrescription(String guid) {
        HealthApi2.getPrescriptionDetailById(guid, new TokenCallback<MyResponse<TakerDetailBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerDetailBean>> response) {
                TakerDetailBean item = response.body().data;
                if (item != null) {
                    String isValid = item.getIsValid();
                    String mainOrderNo = item.getMainOrderNo();
                    String isDeleted = item.getPrescriptionStatus();
                    if ("4".equals(isDeleted)) {
                        showToast("处方已撤销");
                    } else if (!TextUtils.isEmpty(isValid)) {
                        navigateToPrescription(isValid, mainOrderNo, guid, item.getMedicineType());
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * isValid "4" stops with the expiry toast. Otherwise a prescription without mainOrderNo opens
     * SelectShopListActivity with no extras, and one with an order opens PayOrderDetailActivity
     * for that order and medicineType. For example, isValid "1" with an empty mainOrderNo leads to
     * shop selection.
     */
    private void navigateToPrescription(String isValid, String mainOrderNo, String prescriptionNo, String medicineType) {
        if (TextUtils.isEmpty(isValid)) {
            return;
        }
        if (isValid.equals("4")) {
            showToast("处方已过期");
            return;
        }
        Intent intent = new Intent();

        if (TextUtils.isEmpty(mainOrderNo)) {
            //跳选店界面
            intent.setClass(context, SelectShopListActivity.class);
        } else {
            //跳订单详情
            intent.putExtra("mainOrderNo", mainOrderNo);
            intent.putExtra("medicineType", medicineType);
            intent.setClass(context, PayOrderDetailActivity.class);
        }
        startActivity(intent);
    }

    /**
     * On success the row's icon switches to icon_right and a CodeResult with code 5592405 is
     * posted. MessageCenterActivity listens for that code and refreshes its categories when it
     * arrives.
     */
    private void markAsRead(long guid, ImageView imageView) {
        HealthApi2.readRecord(guid, new TokenCallback<MyResponse<List<SortMessageBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<SortMessageBean>>> response) {
                imageView.setImageResource(R.drawable.icon_right);
                //通知上一页刷新
                EventBus.getDefault().post(new CodeResult<>(5592405));
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
