/*
 * Shows one mall order's details in a list and drives the actions in its bottom bar. The launch
 * extras choose the path: a request status of 6 loads the refund detail and hides the whole bar,
 * and any other value loads the normal detail, whose order status then decides which of the three
 * buttons show, what they say and what they do. Pay, cancel, confirm receipt and delete each call
 * the mall API behind the loading dialog, and cancel, confirm receipt and delete also post event
 * code 10023. The screen is registered on the EventBus from initView until onDestroy and reloads
 * its detail when code 14135 arrives.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MarketOrderDetailAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CancelReasonBean;
import com.user.baiyaohealth.model.MallCommitResultBean;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.OrderCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the cancel dialog's listener so the reason picked there comes back through
 * onCancelConfirmed.
 */
public class MarketOrderDetailActivity extends BaseTitleBarActivity implements OrderCancelDialog.OnCancelConfirmListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_btn0)
    TextView bottom_btn0;
    @BindView(R.id.bottom_btn1)
    TextView bottom_btn1;
    @BindView(R.id.bottom_btn2)
    TextView bottom_btn2;
    @BindView(R.id.ll_bottom_actions)
    LinearLayout ll_bottom_actions;


    private MarketOrderDetailAdapter adapter;
    /**
     * Built once in initView with the launch orderId and reused for every cancel; its reasons are
     * set only after the first successful fetch.
     */
    private OrderCancelDialog reasonDialog;
    /**
     * Cache of reason names; null or empty means the next cancel click fetches from the server
     * instead of opening the dialog.
     */
    private List<String> cancelReasons;
    private long orderId;
    /**
     * Starts as the launch extra but is overwritten by each loaded normal detail, and
     * updateBottomButtons switches on this field.
     */
    private int orderStatus;
    /**
     * Only ever read from the launch extra; 6 selects the refund path in both initData and
     * onMessageEvent.
     */
    private int requestStatus;

    /**
     * Each extra is read back in initView with a default of 0 when missing.
     */
    public static void launch(Context context, long orderId, int orderStatus, int requestStatus) {
        Intent intent = new Intent();
        intent.setClass(context, MarketOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("requestStatus", requestStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_market_order_detail;
    }


    @Override
    protected void initView() {
        setTitleText("订单详情");
        // Paired with the unregister in onDestroy, so onMessageEvent receives events for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        orderId = getIntent().getLongExtra("orderId", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        requestStatus = getIntent().getIntExtra("requestStatus", 0);
        adapter = new MarketOrderDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        // The extras must be read before this line because the dialog keeps the orderId it is
        // given here and hands it back in onCancelConfirmed.
        reasonDialog = new OrderCancelDialog(this, orderId);
        reasonDialog.setOnCancelConfirmListener(this);
    }

    @Override
    protected void initData() {
        if (requestStatus == 6) {
            loadRefundOrderDetail();
        } else {
            loadOrderDetail();
        }
    }


    /**
     * A null data body returns early and leaves the list and buttons as they were.
     */
    private void loadOrderDetail() {
        showLoadingDialog();
        MallApi.getOrderDetail(orderId, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> response) {
                MarketOrderDetailBean orderDetail = response.body().data;
                if (orderDetail == null) {
                    return;
                }
                adapter.setOrderDetail(orderDetail);
                // The server's status is copied into the field before redrawing because
                // updateBottomButtons switches on the field, not on the detail it is passed.
                orderStatus = orderDetail.getOrderStatus();
                updateBottomButtons(orderDetail);
            }
        });
    }

    /**
     * The adapter gets the refund detail in mode 6 even when it is null; the bar is hidden only
     * when a detail arrived, and orderStatus is not touched on this path.
     */
    private void loadRefundOrderDetail() {
        showLoadingDialog();
        MallApi.getRefundDetail(orderId, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> response) {
                MarketOrderDetailBean orderDetail = response.body().data;
                adapter.setOrderDetailWithMode(orderDetail, 6);
                if (orderDetail != null) {
                    hideBottomActions(orderDetail);
                }
            }
        });
    }


    /**
     * Sends a one-element id array; on success it toasts, posts 10023 and closes the screen, so
     * nothing is reloaded.
     */
    private void deleteOrder() {
        long[] ids = new long[1];
        ids[0] = orderId;
        showLoadingDialog();
        MallApi.deleteOrders(ids, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                ToastUtils.showMessage("删除成功");
                EventBus.getDefault().post(new CodeResult<>(10023));
                finish();
            }
        });
    }


    /**
     * A null or empty reason list returns without caching, so no dialog appears and the next
     * cancel click fetches again.
     */
    private void loadCancelReasons() {
        showLoadingDialog();
        MallApi.listCancelReasons(new TokenCallback<MyResponse<List<CancelReasonBean>>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<List<CancelReasonBean>>> response) {
                List<CancelReasonBean> reasonList = response.body().data;
                if (reasonList == null || reasonList.size() == 0) {
                    return;
                }
                cancelReasons = extractReasonNames(reasonList);
                reasonDialog.setReasons(cancelReasons);
                reasonDialog.showAtBottom();
            }
        });
    }


    /**
     * Keeps the server's order; an empty input gives an empty list.
     */
    private List<String> extractReasonNames(List<CancelReasonBean> beanList) {
        List<String> resultList = new ArrayList<>();
        for (CancelReasonBean bean : beanList) {
            resultList.add(bean.getName());
        }
        return resultList;
    }

    /**
     * The parameter is the detail's string id and shadows the long field. A result with zero
     * overtime stops at the timeout toast instead of opening the pay screen, and a null result
     * does nothing.
     */
    private void payOrder(String orderId) {
        showLoadingDialog();
        MallApi.immediatePay(orderId, new TokenCallback<MyResponse<MallCommitResultBean>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<MallCommitResultBean>> response) {
                MallCommitResultBean commitResultBean = response.body().data;
                if (commitResultBean != null) {
                    long overTime = commitResultBean.getNormalOrderOvertime();
                    if (overTime == 0) {
                        ToastUtils.showMessage("已过支付超时时间，请重新下单");
                        return;
                    }
                    PayMarketOrderActivity.start3(MarketOrderDetailActivity.this, commitResultBean);
                }
            }
        });
    }

    private void confirmReceipt() {
        showLoadingDialog();
        // Concatenation turns the long into a string, e.g. 1024 becomes "1024".
        MallApi.confirmReceipt("" + orderId, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                EventBus.getDefault().post(new CodeResult<>(10023));
                // Reloading redraws the buttons for the order's new status.
                loadOrderDetail();
            }
        });
    }

    /**
     * Each case sets text, visibility and handler again, and setOnClickListener replaces the old
     * handler, so a redraw after a reload does not stack handlers. A status no case matches leaves
     * the buttons as the previous call or the layout left them. The handlers capture orderDetail,
     * so they act on the detail that drew them.
     */
    private void updateBottomButtons(MarketOrderDetailBean orderDetail) {
        String refundId = orderDetail.getRefundId();
        int refundStatus = orderDetail.getRefundStatus();
        switch (orderStatus) {
            case 0: {
                // 待付款
                bottom_btn0.setVisibility(View.VISIBLE);
                bottom_btn1.setVisibility(View.VISIBLE);
                bottom_btn2.setVisibility(View.GONE);
                bottom_btn0.setText("立即付款");
                bottom_btn1.setText("取消订单");
                bottom_btn0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payOrder(orderDetail.getId());
                    }
                });
                bottom_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reasons are fetched once per screen; after a successful fetch later
                        // clicks reopen the dialog with the cached list.
                        if (null == cancelReasons || cancelReasons.size() == 0) {
                            loadCancelReasons();
                        } else {
                            reasonDialog.showAtBottom();
                        }
                    }
                });
                break;
            }
            case 1: { // 待发货
                bottom_btn0.setVisibility(View.GONE);
                bottom_btn1.setText("申请退款");
                bottom_btn1.setVisibility(View.VISIBLE);
                bottom_btn2.setVisibility(View.GONE);
                bottom_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyRefundActivity.startFromOrder(MarketOrderDetailActivity.this, orderDetail.getId(), false);
                    }
                });
                // This runs after the button was made visible, so it decides: no refund id or
                // refund status 5 keeps it, e.g. an empty id or an id with status 5 shows it, an
                // id with status 2 hides it.
                if (TextUtils.isEmpty(refundId) || refundStatus == 5) {
                    bottom_btn1.setVisibility(View.VISIBLE);
                } else {
                    bottom_btn1.setVisibility(View.GONE);
                }
                break;
            }
            case 2: { // 待收货
                bottom_btn0.setText("确认收货");
                bottom_btn1.setText("申请退款");
                bottom_btn0.setVisibility(View.VISIBLE);
                bottom_btn1.setVisibility(View.VISIBLE);
                bottom_btn2.setVisibility(View.GONE);
                bottom_btn0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmReceiptDialog();
                    }
                });
                bottom_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyRefundActivity.startFromOrder(MarketOrderDetailActivity.this, orderDetail.getId(), false);
                    }
                });
                // Same refund-button rule as the awaiting-shipment case.
                if (TextUtils.isEmpty(refundId) || refundStatus == 5) {
                    bottom_btn1.setVisibility(View.VISIBLE);
                } else {
                    bottom_btn1.setVisibility(View.GONE);
                }
                break;
            }
            case 3: { // 已完成
                bottom_btn0.setVisibility(View.GONE);
                // The same rule decides the after-sales button here, before its text and handler
                // are set.
                if (TextUtils.isEmpty(refundId) || refundStatus == 5) {
                    bottom_btn1.setVisibility(View.VISIBLE);
                } else {
                    bottom_btn1.setVisibility(View.GONE);
                }
                bottom_btn1.setText("申请售后");
                bottom_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyRefundActivity.startFromOrder(MarketOrderDetailActivity.this, orderDetail.getId(), false);
                    }
                });
                bottom_btn2.setVisibility(View.GONE);
                break;
            }
            // Only a delete button, which calls deleteOrder with no confirmation step.
            case 4: {
                bottom_btn0.setVisibility(View.GONE);
                bottom_btn1.setText("删除订单");
                bottom_btn1.setVisibility(View.VISIBLE);
                bottom_btn2.setVisibility(View.GONE);
                bottom_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder();
                    }
                });
                break;
            }
            case 6: {
                // 退款订单不能操作
                bottom_btn0.setVisibility(View.GONE);
                bottom_btn1.setVisibility(View.GONE);
                bottom_btn2.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void hideBottomActions(MarketOrderDetailBean orderDetail) {
        ll_bottom_actions.setVisibility(View.GONE);
    }

    /**
     * Only the confirm button calls confirmReceipt; cancel just closes the dialog.
     */
    private void showConfirmReceiptDialog() {
        DialogUtils.getInstance().showTitleMessageDialog(this, "取消",
                "确定", "是否确认收货", "", new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onButtonConfirmClick() {
                        confirmReceipt();
                    }

                    @Override
                    public void onButtonCancelClick() {

                    }
                });
    }

    /**
     * Gets the id the dialog was built with and the chosen reason; on success it posts 10023 and
     * reloads so the buttons redraw.
     */
    @Override
    public void onCancelConfirmed(long orderId, String reason) {
        showLoadingDialog();
        MallApi.cancelOrder(orderId, reason, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                EventBus.getDefault().post(new CodeResult<>(10023));
                loadOrderDetail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and handles only code 14135, reloading along the same branch
     * initData chose; other codes, including the 10023 this screen posts, are ignored.
     */
    @SuppressWarnings({"rawtypes"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        if (event.getCode() == 14135) {
            if (requestStatus == 6) {
                loadRefundOrderDetail();
            } else {
                loadOrderDetail();
            }
        }
    }
}
