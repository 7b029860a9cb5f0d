/*
 * Shows one page-by-page list of mall orders for a single status filter, and handles the pay,
 * cancel, confirm-receipt, delete and open-detail actions that its item adapter reports. The
 * status filter comes from the fragment arguments in onCreate. It is passed to the adapter and to
 * every listOrders request. Cancel, confirm-receipt and delete all wait for the server call to
 * succeed, then reset page to 1 and call refreshLayout.autoRefresh(). Cancel reasons are fetched
 * on the first cancel tap, kept in cancelReasons and reused after that. An EventBus subscription
 * reloads the orders when a CodeResult with code 10023 is posted.
 */
package com.user.baiyaohealth.fragment;

import android.os.Bundle;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MarketOrderListItemAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseListFragment;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.CancelReasonBean;
import com.user.baiyaohealth.model.MallCommitResultBean;
import com.user.baiyaohealth.model.MarketOrderListBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.ui.hypermarket.MarketOrderDetailActivity;
import com.user.baiyaohealth.ui.hypermarket.MarketRefundOrderDetailActivity;
import com.user.baiyaohealth.ui.hypermarket.PayMarketOrderActivity;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.OrderCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOrderListFragment extends BaseListFragment<MarketOrderListBean>
        implements OrderCancelDialog.OnCancelConfirmListener, MarketOrderListItemAdapter.OnOrderActionListener {
    private MarketOrderListItemAdapter orderAdapter;
    private OrderCancelDialog cancelReasonPicker;
    /**
     * Status filter read from the arguments, -1 when the key is absent. It is sent with each
     * listOrders call and given to the adapter. The value 6 switches item clicks to the refund
     * detail screen.
     */
    private int orderStatus;
    /**
     * Names of the cancel reasons. It stays null until a fetch returns a non-empty list; after
     * that, onCancelOrder shows the picker without a new request.
     */
    private List<String> cancelReasons;

    public MarketOrderListFragment() {
        getClass().getSimpleName();
    }

    public static MarketOrderListFragment newInstance(int orderType) {
        MarketOrderListFragment listFragment = new MarketOrderListFragment();
        Bundle args = new Bundle();
        // Stored under "orderStatus", the same key onCreate reads back.
        args.putInt("orderStatus", orderType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected BaseRecyclerAdapter<MarketOrderListBean> createAdapter() {
        // orderStatus is read at this point, so the adapter gets the argument value only if
        // onCreate has already run; otherwise it gets the field default of 0.
        orderAdapter = new MarketOrderListItemAdapter(getActivity(), orderStatus);
        orderAdapter.setListener(this);
        return orderAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so instances should be made through newInstance.
        orderStatus = getArguments().getInt("orderStatus", -1);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);

        // Built with order id 0; onCancelOrder sets the real id before each time the picker is
        // shown.
        cancelReasonPicker = new OrderCancelDialog(getActivity(), 0L);
        cancelReasonPicker.setCancelConfirmListener(this);
    }

    /**
     * 提取取消原因名称
     */
    private List<String> extractReasonNames(List<CancelReasonBean> list) {
        // Keeps the order of the server list. Besides returning the names, it stores them in
        // cancelReasons, which loadCancelReasons then passes to the picker.
        List<String> results = new ArrayList<>();
        for (CancelReasonBean item : list) {
            results.add(item.getName());
        }
        cancelReasons = results;
        return cancelReasons;
    }

    /**
     * 获取取消类型
     */
    private void loadCancelReasons() {
        MallApi.listCancelReasons(new TokenCallback<MyResponse<List<CancelReasonBean>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<List<CancelReasonBean>>> response) {
                List<CancelReasonBean> reasonBeans = response.body().data;
                // A null or empty list leaves cancelReasons unset and shows no picker, so the next
                // cancel tap fetches the reasons again.
                if (reasonBeans == null || reasonBeans.size() == 0) {
                    return;
                }
                extractReasonNames(reasonBeans);
                cancelReasonPicker.setReasons(cancelReasons);
                // On the first cancel the picker appears only here, after the reasons arrive from
                // the network.
                cancelReasonPicker.showAtBottom();
            }
        });
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancelConfirmed(long orderId, String reasonName) {
        // reasonName and orderId come from the picker, whose id was set in onCancelOrder. Nothing
        // happens on screen until the call succeeds.
        MallApi.cancelOrder(orderId, reasonName, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                // Resetting page before autoRefresh makes the reload start from the first page.
                page = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 确认收货提示
     */
    @Override
    public void onConfirmReceipt(final String orderId, final int position) {
        // The confirm handler is the only path to confirmReceipt; the cancel handler is empty.
        DialogUtils.getInstance().showTitleMessageDialog(getActivity(), "\u53d6\u6d88", "\u786e\u5b9a",
                "\u662f\u5426\u786e\u8ba4\u6536\u8d27\uff1f", "", new DialogUtils.OnDialogActionListener() {

                    @Override
                    public void onButtonConfirmClick() {
                        confirmReceipt(orderId, position);
                    }

                    @Override
                    public void onButtonCancelClick() {

                    }
                });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(final String orderId, final int position) {
        MallApi.confirmReceipt(orderId,
                new TokenCallback<MyResponse<String>>() {

                    @Override
                    public void onSuccess(final Response<MyResponse<String>> response) {
                        page = 1;
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);
        // Looks up the tapped row by position in the base adapter's current items.
        MarketOrderListBean orderBean = this.adapter.getItems().get(position);
        try {
            long orderId = Long.parseLong(orderBean.getId());
            // This local holds the item's own status and hides the field; this.orderStatus is the
            // list filter. The detail screen receives both.
            int orderStatus = orderBean.getOrderStatus();
            if (this.orderStatus == 6) {
                // In the status-6 list, the refund id is parsed and opened instead of the order
                // id. A null or non-numeric id throws, the exception is caught below, and the tap
                // opens nothing.
                long refundId = Long.parseLong(orderBean.getRefundId());
                MarketRefundOrderDetailActivity.start(getActivity(), refundId, this.orderStatus);
            } else {
                MarketOrderDetailActivity.launch(getActivity(), orderId, orderStatus, this.orderStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void requestData() {
        loadOrders();
    }

    /**
     * 立即付款
     */
    @Override
    public void onPayNow(String orderId) {
        loadPayDetail(orderId);
    }

    private void loadPayDetail(String orderId) {
        // The wait dialog is hidden again in onFinish.
        showWaitDialog("\u6b63\u5728\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u8be6\u60c5");
        MallApi.immediatePay(orderId, new TokenCallback<MyResponse<MallCommitResultBean>>() {

            @Override
            public void onFinish() {
                hideWaitDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<MallCommitResultBean>> response) {
                MallCommitResultBean resultBean = response.body().data;
                if (resultBean != null) {
                    // A zero normalOrderOvertime and a null result both show the same toast. Any
                    // other overtime value opens PayMarketOrderActivity with the whole result
                    // bean.
                    if (resultBean.getNormalOrderOvertime() == 0L) {
                        ToastUtils.showMessage("\u5df2\u8fc7\u652f\u4ed8\u8d85\u65f6\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355");
                    } else {
                        PayMarketOrderActivity.start3(MarketOrderListFragment.this.getActivity(),
                                resultBean);
                    }
                } else {
                    ToastUtils.showMessage("\u5df2\u8fc7\u652f\u4ed8\u8d85\u65f6\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355");
                }


            }
        });
    }

    private void loadOrders() {
        // Asks for 10 orders per page for the current page and status filter. The first two
        // arguments are fixed at 0L and the empty string.
        MallApi.listOrders(0L, "", this.orderStatus, this.page, 10,
                new TokenCallback<MyResponse<List<MarketOrderListBean>>>() {

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(final Response<MyResponse<List<MarketOrderListBean>>> response) {
                        List<MarketOrderListBean> datas = response.body().data;
                        // A null data field leaves both the list and the empty view unchanged.
                        if (datas == null) {
                            return;
                        }
                        MarketOrderListFragment.this.setListData(datas);
                        // The empty view is chosen after setListData, from all the items the
                        // adapter holds, not from this page alone.
                        if (MarketOrderListFragment.this.adapter == null || MarketOrderListFragment.this.adapter.getItems().size() == 0) {
                            MarketOrderListFragment.this.setEmptyType("\u6682\u65e0\u8ba2\u5355\uff0c\u8bf7\u8d2d\u4e70\u5546\u54c1", R.drawable.wudingdan);
                            return;
                        }
                        MarketOrderListFragment.this.hideEmpty();
                    }
                });
    }

    @Override
    public void onDeleteOrder(String orderId, int position) {
        // orderId must be numeric: Long.parseLong throws on any other text before a request is
        // sent. The id is wrapped in a one-element array.
        MallApi.deleteOrders(new long[]{Long.parseLong(orderId)},
                new TokenCallback<MyResponse<String>>() {

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(final Response<MyResponse<String>> response) {
                        page = 1;
                        refreshLayout.autoRefresh();
                    }
                });
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancelOrder(String orderId) {
        // The id is set before either branch, so the picker cancels this order whether it opens
        // now or after the reasons are fetched.
        cancelReasonPicker.setOrderId(orderId);
        if (cancelReasons == null || cancelReasons.size() == 0) {
            loadCancelReasons();
        } else {
            cancelReasonPicker.showAtBottom();
        }
    }

    @Override
    public void onOrderClick(String orderId, int status) {
        try {
            long nowOrderId = Long.parseLong(orderId);
            // In the status-6 list the clicked id is opened as a refund id, and the status
            // argument is used only for the other lists.
            if (this.orderStatus == 6) {
                MarketRefundOrderDetailActivity.start(getActivity(), nowOrderId, this.orderStatus);
            } else {
                MarketOrderDetailActivity.launch(getActivity(), nowOrderId, status, this.orderStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult codeResult) {
        // Only code 10023 is handled. It reloads the current page without resetting page, and
        // every other code is ignored.
        int code = codeResult.getCode();
        switch (code) {
            case 10023:
                loadOrders();
                break;
            default:
                break;
        }
    }
}
