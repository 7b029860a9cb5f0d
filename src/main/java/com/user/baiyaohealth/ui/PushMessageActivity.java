/*
 * Lists push messages fetched from the server and opens the screen each message points to.
 * loadData fills the list from ApiClient.getPushMessages and records message guids in the local
 * PushMessageBeanDao table; onItemClick also writes to that table when a message is opened.
 * onItemClick picks a target from the message URL and type. Web links open in WebviewActivity and
 * type 0 messages open a detail screen. The rest fetch order details through routeByScheme, which
 * hands off to openMessageTarget when the order has no prescription id.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.adapter.PushMessAgeAdapter;
import com.user.baiyaohealth.base.BaseRecyclerViewActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PushMessageBean;
import com.user.baiyaohealth.model.PushMessageBeanDao;
import com.user.baiyaohealth.model.TakerBean;
import com.user.baiyaohealth.util.ErrorHandler;

import java.util.List;

/**
 * 推送消息
 */
public class PushMessageActivity extends BaseRecyclerViewActivity<PushMessageBean> {

    /**
     * Stores one PushMessageBean per message, built from the guid alone.
     */
    private PushMessageBeanDao messageDao;

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PushMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter<PushMessageBean, BaseViewHolder> createAdapter() {
        return new PushMessAgeAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        messageDao = AppContext.getInstance().getDaoSession().getPushMessageBeanDao();
    }

    @Override
    protected void loadData() {
        // The server returns the whole list in one call, so paging is turned off before the
        // request.
        setLoadMoreEnabled(false);
        ApiClient.getPushMessages(new ResponseCallback<MyResponse<List<PushMessageBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<PushMessageBean>>> response) {
                MyResponse<List<PushMessageBean>> body = response.body();
                if (body.success == 1000) {
                    List<PushMessageBean> data = body.data;
                    setListData(data);
                    //勾选已经阅读的消息
                    List<PushMessageBean> list = messageDao.queryBuilder().build().list();
                    if (list == null || list.size() == 0) {
                        if (data.size() > 0) {
                            for (PushMessageBean datum : data) {
                                messageDao.insert(new PushMessageBean(datum.getGuid()));
                            }
                        }
                    }
                    // The empty view is chosen from the adapter after setListData, so an empty
                    // server list shows it.
                    if (adapter.getData().size() == 0) {
                        showEmptyView("\u6ca1\u6709\u66f4\u591a\u6570\u636e",R.drawable.emptytwo);
                    }


                } else {
                    ErrorHandler.handleError(PushMessageActivity.this, body);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
        // The row's dot is switched to gray right away, without waiting for any reload.
        ImageView ivRed = (ImageView) view.findViewById(R.id.iv_red);
        ivRed.setImageResource(R.drawable.gray_circle);
        PushMessageBean messageBean = adapter.getData().get(position);
        String messageUrl = messageBean.getMessageUrl();
        String messageType = messageBean.getMessageType();
        String createTime = messageBean.getCreateTime();
        String messageDetails = messageBean.getMessageDetails();
        if (messageDao != null) {
            messageDao.insertOrReplace(new PushMessageBean(messageBean.getGuid()));
        }
        // The scheme, the path and the guid query parameter are read once here and drive the
        // routing below. Both guids are put on the intent before a target is picked.
        Uri uri = Uri.parse(messageUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        String guid = uri.getQueryParameter("guid");
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("push_guid", String.valueOf(messageBean.getGuid()));
        // A URL starting with http takes priority over the message type and opens the web view.
        if (messageUrl.startsWith("http")) {
            intent.setClass(this, WebviewActivity.class);
            intent.putExtra("netUrl", messageUrl);
            startActivity(intent);
        } else if ("0".equals(messageType)) {
            //系统通知
            intent.setClass(this, SystemMsgDetailActivity.class);
            intent.putExtra("content", messageDetails);
            intent.putExtra("time", createTime);
            startActivity(intent);
        } else {
            // Without a guid parameter there is no order to look up, so the order list opens
            // directly.
            if (TextUtils.isEmpty(guid)) {
                intent.setClass(context, MyTakerActivity.class);
                startActivity(intent);
                return;
            }
            routeByScheme(scheme, path, guid, intent);
        }

    }

    /**
     * 根据url的schema判断界面
     */
    private void routeByScheme(final String scheme, final String path, String guid, final Intent intent) {
        // The order detail fetched by guid decides the route: orders with a prescription id are
        // routed here by path, and all others go to openMessageTarget.
        ApiClient.getTakerDetail(guid, new ResponseCallback<MyResponse<TakerBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TakerBean>> response) {
                TakerBean body = response.body().data;
                // A missing data object is reported through ErrorHandler, and nothing opens.
                if (body == null) {
                    ErrorHandler.handleError(PushMessageActivity.this, response.body());
                    return;
                }
                String orderNo = body.getOrdMainOrderNo();
                if (!TextUtils.isEmpty(body.getPrescriptionId())) {
                    //处方单
                    if (scheme.startsWith("ysjk")) {
                        // Only the ysjk scheme is routed here; any other scheme leaves the intent
                        // without a component.
                        switch (path) {
                            case "/registrationontime":
                                //预约挂号
                                intent.setClass(context, MyReservationListActivity.class);
                                break;
                            case "/registrationpayment":
                                //待付款
                                if ("04".equals(body.getOrderStatus())) {

                                    // The pending-payment path opens tab 2 of MyTakerActivity only
                                    // when the order status is "04"; any other status opens
                                    // nothing.
                                    intent.putExtra("currentPage", 2);
                                    intent.setClass(context, MyTakerActivity.class);
                                }

                                break;
                        }

                    }
                    // setClass is the only call that sets a component here, so an unmatched path
                    // or status opens nothing.
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }

                    return;
                }
                openMessageTarget(orderNo, scheme, path, intent);


            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     *
     * @param scheme 协议头
     * @param path 路径
     */
    private void openMessageTarget(String orderNo, String scheme, String path, Intent intent) {
        // With no order number, the path picks the screen; with one, the order detail page opens
        // whatever the scheme and path.
        if (TextUtils.isEmpty(orderNo)) {
            if (scheme.startsWith("ysjk")) {
                switch (path) {
                    case "/prescriptionpassed":
                        intent.setClass(this, ElectronicPrescriptionActivity.class);
                        break;
                    case "/pharmacybuyermention":
                        intent.setClass(this, MyTakerActivity.class);
                        // The two pharmacy paths open MyTakerActivity on tab 0 or tab 1.
                        intent.putExtra("currentPage", 0);
                        break;
                    case "/pharmacyshipments":
                        intent.setClass(this, MyTakerActivity.class);
                        intent.putExtra("currentPage", 1);
                        break;
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else {
                intent.setClass(this, WebviewActivity.class);
            }

        } else {

            PayOrderDetailActivity.start(this, false, orderNo);
        }
    }

    @Override
    protected String getPageTitle() {
        return "\u6d88\u606f";
    }
}
