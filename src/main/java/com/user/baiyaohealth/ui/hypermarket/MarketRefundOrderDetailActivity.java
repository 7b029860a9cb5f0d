/*
 * Shows a mall order's refund details in a list driven by MarketOrderRefundDetailAdapter, which
 * calls back here to cancel or edit a refund. Launch goes through start, which passes the order
 * id. initView reads that id, builds the adapter and registers for EventBus, and initData then
 * fetches the refund info and hands it to the adapter. A confirmed cancel calls the cancel API,
 * broadcasts a CodeResult and refetches, and an incoming CodeResult with code 14135 also triggers
 * a refetch; the EventBus registration is dropped in onDestroy.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.MarketOrderRefundDetailAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketRefundOrderDetailActivity extends BaseTitleBarActivity implements MarketOrderRefundDetailAdapter.OnRefundActionListener {

    @BindView(R.id.ll_bottom_actions)
    LinearLayout ll_bottom_actions;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MarketOrderRefundDetailAdapter refundAdapter;
    private long orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_order_detail;
    }

    /**
     * Each call refetches the whole detail and replaces the adapter's data, so it serves both the
     * first load and every refresh; the loading indicator is hidden in onFinish rather than
     * onSuccess, so hiding it does not depend on the request succeeding.
     */
    private void loadOrderDetail() {
        showLoading();
        MallApi.getRefundInfo(orderId, new TokenCallback<MyResponse<MarketOrderDetailBean>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<MarketOrderDetailBean>> response) {
                MarketOrderDetailBean orderDetailBean = response.body().data;
                refundAdapter.setOrderDetail(orderDetailBean);
            }
        });
    }

    /**
     * The extra keys must match what initView reads, and an absent orderId is read back as 0.
     */
    public static void start(Context context, long orderId, int orderStatus) {
        Intent intent = new Intent();
        intent.setClass(context, MarketRefundOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStatus", orderStatus);
        context.startActivity(intent);
    }

    private void cancelRefund(String refundId) {
        DialogUtils.getInstance().showTitleMessageDialog(this, "确定", "取消", "您确定要撤销申请吗？"
                , "", new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onConfirmClick() {
                        // This runs only after the user confirms the dialog.
                        showLoading();
                        MallApi.cancelRefund(refundId, new TokenCallback<MyResponse<EmptyModel>>() {
                            @Override
                            public void onFinish() {
                                hideLoading();
                            }

                            @Override
                            public void onSuccess(Response<MyResponse<EmptyModel>> response) {
                                // Other subscribers receive this code, but this activity's own
                                // handler reacts only to 14135, so the refresh here comes from the
                                // explicit reload that follows.
                                EventBus.getDefault().post(new CodeResult<>(10023));
                                loadOrderDetail();
                            }
                        });
                    }

                    @Override
                    public void onButtonConfirmClick() {

                    }
                });
    }


    @Override
    public void onCancelRefund(String refundId) {
        cancelRefund(refundId);
    }

    @Override
    public void onUpdateRefund(String refundId, String refundType) {
        // Editing opens the apply-refund screen for this refund, and this screen reloads
        // afterwards only if a CodeResult with 14135 arrives.
        ApplyRefundActivity.startWithRefundId(this, refundId, refundType, false);
    }

    @Override
    protected void initData() {
        loadOrderDetail();
    }

    @Override
    protected void initView() {
        setTitleText("订单详情");
        // Refund actions reach this screen through the adapter's listener rather than a bottom
        // bar.
        ll_bottom_actions.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // orderId must be set and refundAdapter created here before initData's loadOrderDetail
        // uses them.
        orderId = getIntent().getLongExtra("orderId", 0);
        refundAdapter = new MarketOrderRefundDetailAdapter(this);
        refundAdapter.setListener(this);
        recyclerView.setAdapter(refundAdapter);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivery happens on the main thread, so the reload can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult event) {
        if (event.getCode() == 14135) {
            loadOrderDetail();
        }
    }
}
