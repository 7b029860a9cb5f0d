/*
 * Lets the user pay a mall order with WeChat Pay or Alipay before a countdown runs out. Order
 * details come either from a bean passed in the intent or from a fetch by order id. Both paths
 * start the countdown, show the available payment rows and the price, and store orderSn, which
 * submitPay needs before it will request payment data from the server. The server's reply is
 * handed straight to the WeChat SDK, or to Alipay on a worker thread whose result returns to the
 * main thread through handler. Back presses and one of the clicked views open a confirmation
 * dialog before leaving.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.flutter.FlutterRoute;
import com.user.baiyaohealth.flutter.FlutterRouter;
import com.user.baiyaohealth.model.MallCommitResultBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayModel;
import com.user.baiyaohealth.model.PayResult;
import com.user.baiyaohealth.model.PayTypeBean;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PayMarketOrderActivity extends BaseTitleBarActivity {

    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_price_int)
    TextView tv_price_int;
    @BindView(R.id.tv_price_decimal)
    TextView tv_price_decimal;
    @BindView(R.id.iv_select_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_select_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.mTvCountDownTime)
    TextView mTvCountDown;

    /**
     * Order number used for the payment request and for the success screen. It stays null until
     * initData or loadOrder fills it, and submitPay does nothing while it is empty.
     */
    private String orderSn;
    private Disposable disposable;
    private boolean payRequested;

    /**
     * The selected method, one of the two codes below. It picks both the endpoint in submitPay and
     * how the reply is used, and it defaults to WeChat.
     */
    private int payType = PAY_TYPE_WECHAT;
    private static final int PAY_TYPE_WECHAT = 10000;
    private static final int PAY_TYPE_ALI = 20000;
    /**
     * Price string as sent by the server; showPrice displays it, and both success paths pass it
     * on.
     */
    private String totalAmount = "";
    private IWXAPI wxApi;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Runs on the main thread to receive the Alipay result posted by payWithAlipay's worker
     * thread, so the screen launches and toasts happen on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2, and PayResult reads the status
                    // and result entries from it.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    final String resultInfo = payResult.getResult();
                    final String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens the success screen with the order number and the amount.
                        // Any other status opens the failure screen.
                        MarketPaySuccessActivity.launch(PayMarketOrderActivity.this, orderSn, totalAmount, 2);
                        Toast.makeText(PayMarketOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        MarketPayFailActivity.launch(PayMarketOrderActivity.this);
                        Toast.makeText(PayMarketOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.pay_market_order_activity;
    }

    @Override
    protected void initView() {

        setTitleText("支付订单");
    }

    @Override
    protected void initData() {
        // There are two entry paths. start3 passes a full bean under commitResultBean; otherwise
        // an orderId extra triggers a server fetch. With neither extra the screen stays empty and
        // orderSn stays null.
        Intent intent = getIntent();
        MallCommitResultBean bean =
                (MallCommitResultBean) intent.getSerializableExtra("commitResultBean");
        if (bean != null) {
            // startCountDown uses this value as a number of seconds to count down.
            long days = bean.getNormalOrderOvertime();
            startCountDown(days);
            List<PayTypeBean> payTypes = bean.getPayTypes();
            showPayTypes(payTypes);
            totalAmount = bean.getTotalAmount();
            showPrice(totalAmount);
            orderSn = bean.getOrderSn();


        } else {
            String orderId = intent.getStringExtra("orderId");
            if (!TextUtils.isEmpty(orderId)) {
                loadOrder(orderId);
            }
        }
    }

    private void loadOrder(String orderId) {
        // Loading is hidden in onFinish rather than in onSuccess, so a failed request does not
        // leave it showing.
        showLoading();
        TokenCallback<MyResponse<MallCommitResultBean>> callback = new TokenCallback<MyResponse<MallCommitResultBean>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<MallCommitResultBean>> response) {
                MyResponse<MallCommitResultBean> myResponse = response.body();
                MallCommitResultBean bean = myResponse.data;
                // Applies the fetched bean with the same steps as initData. A null data field
                // leaves the screen unfilled.
                if (bean != null) {
                    long day = bean.getNormalOrderOvertime();
                    startCountDown(day);
                    List<PayTypeBean> payTypes = bean.getPayTypes();
                    showPayTypes(payTypes);
                    totalAmount = bean.getTotalAmount();
                    showPrice(totalAmount);
                    orderSn = bean.getOrderSn();
                }
            }
        };
        MallApi.immediatePay(orderId, callback);
    }

    /**
     * Launcher for the bean path; the extra key must match the one read in initData.
     */
    public static void start3(Context context, MallCommitResultBean bean){
        Intent intent = new Intent();
        intent.setClass(context, PayMarketOrderActivity.class);
        intent.putExtra("commitResultBean", bean);
        context.startActivity(intent);
    }


    /**
     * 支付方式（10000-微信；20000-支付宝）
     *
     */
    private void submitPay() {
        // There is nothing to pay until an order has been loaded.
        if (TextUtils.isEmpty(orderSn)) {
            return;
        }
        showLoading("正在调起支付");
        TokenCallback<MyResponse<PayModel>> callback = new TokenCallback<MyResponse<PayModel>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onStart(Request<MyResponse<PayModel>, ? extends Request> request) {
                // Marks the request body as JSON before it is sent.
                request.headers("Content-Type","application/json;encoding=utf-8");
            }

            @Override
            public void onSuccess(Response<MyResponse<PayModel>> response) {
                MyResponse<PayModel> myResponse = response.body();
                // WeChat gets the whole PayModel, while Alipay gets only its prePayId string. An
                // empty prePayId means no payment screen opens.
                PayModel data = myResponse.data;
                payRequested = true;
                switch (payType) {
                    case PAY_TYPE_WECHAT:
                        payWithWechat(myResponse.data);
                        break;
                    case PAY_TYPE_ALI:
                        String prePayId = data.getPrePayId();
                        if (!TextUtils.isEmpty(prePayId)) {
                            payWithAlipay(prePayId);
                        }
                        break;
                    default:break;
                }
            }
        };
        // 10000 and 20000 are the values of PAY_TYPE_WECHAT and PAY_TYPE_ALI, so each method has
        // its own endpoint and both share one callback.
        switch (payType) {
            case 10000:
                MallApi.payOrderByTypeT0101(orderSn, callback);
                break;
            case 20000:
                MallApi.payOrderByTypeT0111(orderSn, callback);
                break;
            default:break;
        }
    }

    /**
     * Rows are only made visible here, matched by their exact description text. With a non-empty
     * list, a method that is not listed keeps the visibility the layout gave it, and unknown
     * descriptions are ignored.
     */
    private void showPayTypes(List<PayTypeBean> payTypes) {

        if (payTypes == null || payTypes.size() == 0) {
            llAlipay.setVisibility(View.GONE);
            llWechat.setVisibility(View.GONE);
            ToastUtils.showMessage("未成功获取支付方式");
        } else {
            for (PayTypeBean bean : payTypes) {
                String desc = bean.getDesc();
                if (desc.equals("支付宝")) {
                    llAlipay.setVisibility(View.VISIBLE);
                } else if (desc.equals("微信")) {
                    llWechat.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Splits the amount at the dot into two text views: "128.50" shows "128" and ".50". "128"
     * fills only the integer view and leaves the decimal view as it was. An empty amount changes
     * nothing.
     */
    private void showPrice(String totalAmount) {

        if (TextUtils.isEmpty(totalAmount)) {
            return;

        }
        if (totalAmount.contains(".")) {
            String[] amountParts = totalAmount.split("\\.");
            tv_price_int.setText(amountParts[0]);
            tv_price_decimal.setText("." + amountParts[1]);
        } else {
            tv_price_int.setText(totalAmount);
        }
    }

    /**
     * As the case bodies show, the four ids select WeChat, select Alipay, submit the payment and
     * ask to leave.
     */
    @OnClick({2131297010, 2131296859, 2131298048, 2131296406})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297010:
                payType = PAY_TYPE_WECHAT;
                switchPayType(true);
                break;
            case 2131296859:
                payType = PAY_TYPE_ALI;
                switchPayType(false);
                break;
            case 2131298048:
                submitPay();
                break;
            case 2131296406:
                confirmLeave();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the check mark of the chosen method and hides the other, so exactly one is visible.
     */
    public void switchPayType(boolean isWeChat) {
        ivWechat.setVisibility(isWeChat ? View.VISIBLE : View.GONE);
        ivAlipay.setVisibility(isWeChat ? View.GONE : View.VISIBLE);
    }

    /**
     * Back does not close the screen directly; it opens the same dialog as the leave click.
     */
    @Override
    public void onBackPressed() {
        confirmLeave();
    }

    private void confirmLeave() {

        DialogUtils dialogUtils = DialogUtils.getInstance();

        dialogUtils.showCancelableChoiceDialog(PayMarketOrderActivity.this, "确认要离开订单支付？", "超过支付时效时订单将被取消，请您尽快完成支付。",
                "稍后支付", "现在支付", new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming asks AppContext to finish the other activities and then opens
                        // the orders route; this screen is not finished here. Cancelling does
                        // nothing, so the user stays on this page.
                        AppContext.getInstance().finishOtherActivities();
                        FlutterRouter.INSTANCE.openRoute(FlutterRoute.ORDERS, PayMarketOrderActivity.this);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void payWithWechat(PayModel model) {
        Context context = this;
        Toast.makeText(context, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            String appId = model.getAppId();
            // The API object is created with the app id from ConfigStore, while the request
            // carries the app id from the server's PayModel.
            wxApi = WXAPIFactory.createWXAPI(this, ConfigStore.getAppId());
            String partnerId = model.getPartnerId();
            String prepayId = model.getPrepayId();
            String nonceStr = model.getNonceStr();
            String timeStamp = model.getTimeStamp();
            String sign = model.getSign();
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            String packageValue = "Sign=WXPay";
            req.packageValue = packageValue;
            req.sign = sign;
            //传入标签以便在回调中获取
            String tradeNo = orderSn + "," + totalAmount;
            // The tag lets the WeChat result callback recover the order: orderSn "A1" and amount
            // "9.90" give "40000#A1,9.90".
            req.extData = "40000#" + tradeNo;
            wxApi.sendReq(req);
        } catch (Exception e) {
            // Any failure while building or sending the request is shown as a toast with the
            // exception message instead of crashing.
            Toast.makeText(context, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * posted to handler with SDK_PAY_FLAG.
     */
    private void payWithAlipay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMarketOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startCountDown(long days) {
        // intervalRange emits 0 up to days - 1, one per second starting at once, and the text
        // shows days minus the tick. With days = 900 the text goes from 15分0秒 down to 0分1秒, and
        // then completion shows the expiry message and disables the pay button. A count of 0
        // completes at once.
        disposable = Flowable.intervalRange(0L, days, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        updateCountDownText(days - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mTvCountDown.setText("未在指定时间内支付，请重新下单");
                        tv_pay.setEnabled(false);
                    }
                }).subscribe();

    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5. Below one hour the
     * hour part is left out of the text.
     */
    private void updateCountDownText(long seconds) {

        long hour = seconds / 3600;
        long temp = seconds % 3600;
        long minute = temp / 60;
        long second = temp % 60;

        if (hour > 0) {
            String text = "请在" + hour + "小时" + minute + "分" + second + "秒内完成支付";
            mTvCountDown.setText(text);
        } else {
            String text = "请在" + minute + "分" + second + "秒内完成支付";
            mTvCountDown.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the ticking so that no text updates reach the destroyed views. Null means no
        // countdown was ever started.
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
