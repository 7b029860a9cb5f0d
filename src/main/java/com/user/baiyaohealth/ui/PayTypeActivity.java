/*
 * Lets the user pick a payment provider for an order and starts the payment. The launch helpers
 * put the order data on the intent, and initData reads it back. For appointment orders, initData
 * also asks the server for the remaining pay time and starts a countdown driven by that value.
 * Tapping submit calls requestPay, which fetches signed parameters for the selected provider and
 * hands them either to the WeChat SDK or to Alipay's PayTask on a worker thread. The Alipay result
 * comes back through handler, which opens a success or failure screen. On appointment orders, both
 * back and the title-bar button ask for confirmation first.
 */
package com.user.baiyaohealth.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayModel;
import com.user.baiyaohealth.model.PayResult;
import com.user.baiyaohealth.util.DialogHelper;
import com.user.baiyaohealth.util.ErrorHandler;

import io.a.a;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 * 支付方式
 */
public class PayTypeActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pay_countdown)
    TextView mTvCountDown;
    private String mainOrderNo;
    private String logisticsType;
    private IWXAPI wxApi;
    /**
     * Starts at WeChat and changes only through the two provider row clicks.
     */
    private int payType = 1;//1微信2支付宝
    /**
     * isSubscribe and fromList come only from launchSubscribe's extras; with plain launch both
     * read as false.
     */
    private boolean isSubscribe; //是否是预约挂号
    private boolean fromList; //是否从订单列表入口进入
    private String date;
    private String sequenceNumber;
    private String inquiryId;
    private String doctorId;
    /**
     * Held so onDestroy can stop the countdown; it stays null when no countdown was started.
     */
    private Disposable countDownDisposable;

    /**
     * Entry point for ordinary orders: it passes no appointment extras, so the screen runs without
     * the countdown or the abandon dialog.
     */
    public static void launch(Context context, String mainOrderNo, String price, String logisticsType) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("logisticsType", logisticsType);
        intent.putExtra("price", price);
        context.startActivity(intent);

    }

    /**
     * Entry point for appointments: date, sequenceNumber, inquiryId and doctorId are carried only
     * by this launcher. They are later packed into the WeChat extData or passed to
     * SubscribePaySuccessActivity.
     */
    public static void launchSubscribe(Context context, String date, String sequenceNumber, String mainOrderNo, String price, boolean isSub, String inquiryId, String doctorId,boolean fromList) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("sequenceNumber", sequenceNumber);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("price", price);
        intent.putExtra("isSubscribe", isSub);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("fromList",fromList);
        context.startActivity(intent);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_type_layout;
    }

    @Override
    protected void initData() {
        // wxApi is created before any request so that invokeWechatPay can send through it; the
        // same app id string is put on every PayReq.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        logisticsType = getIntent().getStringExtra("logisticsType");
        String stringExtra = getIntent().getStringExtra("price");
        inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");

        sequenceNumber = getIntent().getStringExtra("sequenceNumber");
        date = getIntent().getStringExtra("date");
        // The price extra is shown as given, with no parsing, so a missing extra is shown as the
        // text null.
        tvPrice.setText(stringExtra + "\u5143");
        isSubscribe = getIntent().getBooleanExtra("isSubscribe", false);
        fromList = getIntent().getBooleanExtra("fromList", false);
        // Only appointment orders have a pay window, so only they ask the server for the
        // countdown.
        if (isSubscribe) {
            mTvCountDown.setVisibility(View.VISIBLE);
            checkSubscribeStatus(mainOrderNo);
        } else {
            mTvCountDown.setVisibility(View.GONE);
        }


    }

    /**
     * 检查预约挂号状态
     *
     * @param orderNo 主订单编号
     */
    private void checkSubscribeStatus(String orderNo) {
        ApiClient.getPayCountdown(orderNo, new ResponseCallback<MyResponse<Integer>>() {
            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                // data is the remaining pay time, which startCountDown and updateCountDownText
                // treat as seconds. A value of 0 closes the screen at once. Any other success code
                // leaves the screen open with no countdown.
                if (response.body().success == 1000) {
                    int timeConfig = response.body().data;
                    if (timeConfig == 0) {
                        finish();
                    } else {
                        startCountDown(timeConfig);
                    }
                }

            }

            @Override
            public void onError(Response<MyResponse<Integer>> response) {
                super.onError(response);
                //出错时关闭该界面
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initViews() {
        setTitleText("\u652f\u4ed8\u65b9\u5f0f");
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.tv_submit, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left://返回键
                // For appointments, the title-bar back button goes through the same confirmation
                // as the system back key, so both exits ask first.
                if (isSubscribe) {
                    showAbandonDialog();
                    return;
                }
                finish();
                break;
            case R.id.ll_wechat:
                payType = 1;
                setPayTypeSelected(true);
                break;
            case R.id.ll_alipay:
                payType = 2;
                setPayTypeSelected(false);
                break;
            case R.id.tv_submit:
                requestPay();
                break;
        }
    }

    private void showAbandonDialog() {
        DialogHelper.getInstance().showConfirmDialog(this, "\u786e\u5b9a\u653e\u5f03\u652f\u4ed8\u5417\uff1f", "\u653e\u5f03\u652f\u4ed8\u53f7\u6e90\u4f1a\u4fdd\u5b5830\u5206\u949f\uff0c\u7ee7\u7eed\u652f\u4ed8\u8bf7\u5230\u5f85\u4ed8\u6b3e\u4e2d\u5b8c\u6210\u652f\u4ed8", new DialogHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Confirming leaves in a way that depends on the entry point. From the order list
                // this screen just closes. Otherwise the booking detail page opens with "1", and
                // this screen is not finished.
                if (fromList) {
                    finish();
                }else{
                    BookOrderDetailActivity.start(PayTypeActivity.this, mainOrderNo, "1");
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
            if (isSubscribe){
                showAbandonDialog();
                return;
            }
          super.onBackPressed();
    }

    private void requestPay() {
        final int requestedPayType = payType;
        ResponseCallback<MyResponse<PayModel>> callback = new ResponseCallback<MyResponse<PayModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<PayModel>> response) {
                MyResponse<PayModel> myResponse = response.body();
                // One callback serves both providers. The pay type is the one captured when the
                // request was sent, not when the response arrives.
                if (myResponse.success == 1000) {
                    PayModel data = myResponse.data;
                    // WeChat receives the whole PayModel; Alipay receives only the string from
                    // getPrePayId, which is used as the order info for payV2.
                    switch (requestedPayType) {
                        case 1:
                            invokeWechatPay(myResponse.data);
                            break;
                        case 2:
                            startAlipay(data.getPrePayId());
                            break;


                    }
                } else {
                    ErrorHandler.handleError(PayTypeActivity.this, myResponse);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // The same payType decides which endpoint is called here and, through requestedPayType,
        // which SDK receives the result.
        switch (payType) {
            case 1:
                ApiClient.getWechatPayParams(mainOrderNo, callback);

                break;
            case 2:
                ApiClient.getAlipayParams(mainOrderNo, callback);

                break;


        }

    }

    private void invokeWechatPay(PayModel data) {
        Toast.makeText(this, "\u83b7\u53d6\u8ba2\u5355\u4e2d...", Toast.LENGTH_SHORT).show();
        try {
            String appId = data.getAppId();
            String packageX = data.getPackageX();
            String partnerId = data.getPartnerId();
            String prepayId = data.getPrepayId();
            String nonceStr = data.getNonceStr();
            String timeStamp = data.getTimeStamp();
            String sign = data.getSign();
            PayReq req = new PayReq();
            // appId is the same constant used to create wxApi in initData, not the value read from
            // data above.
            req.appId = "WECHAT_APP_ID_PLACEHOLDER";
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.packageValue = packageX;
            req.sign = sign;
            //如果是预约挂号
            if (isSubscribe) {
                req.extData = mainOrderNo + "#" + date + "#" + sequenceNumber + "#" + inquiryId + "#" + doctorId;

            } else {
                req.extData = mainOrderNo + "," + logisticsType; // optional
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            // Any exception from reading data or sending the request, including a null data, is
            // shown as a toast instead of escaping the callback.
            Toast.makeText(this, "\u5f02\u5e38\uff1a" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开启支付宝支付
     */
    private void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread. The
                // result map goes to handler because the follow-up UI work must run on the main
                // thread.
                PayTask alipay = new PayTask(PayTypeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                // what = 1 is the only code that handler acts on.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread together with the activity, so handleMessage runs there and may
     * start activities and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     *
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (isSubscribe) {
                            // Appointment orders go to their own success and failure screens.
                            // Ordinary orders reuse the comma-joined order and logistics string
                            // that PaySuccessActivity splits.
                            SubscribePaySuccessActivity.start(PayTypeActivity.this, date, sequenceNumber, inquiryId, doctorId);
                        } else {
                            PaySuccessActivity.launch(PayTypeActivity.this, mainOrderNo + "," + logisticsType);
                        }
                        Toast.makeText(PayTypeActivity.this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isSubscribe) {
                            SubscribePayFailActivity.start(PayTypeActivity.this, mainOrderNo);
                        } else {
                            PayFailActivity.start(PayTypeActivity.this, mainOrderNo);
                        }
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayTypeActivity.this, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        };
    };

    /**
     * 开启倒计时
     */
    private void startCountDown(final int timeConfig) {
        // Each value passed to accept is subtracted from timeConfig to give the seconds left; for
        // example, timeConfig 1800 and a value of 5 give 1795, shown as 29 minutes 55 seconds. The
        // Action closes only this screen when it was opened from the list, and otherwise finishes
        // everything but the main screen.
        countDownDisposable = a.a(0L, timeConfig, 0L, 1L, TimeUnit.SECONDS)
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        updateCountDownText(timeConfig - aLong);
                    }
                }).a(new Action() {
                    @Override
                    public void run() {
                        if (fromList){
                            finish();
                        }else {
                            finishOtherActivities();
                        }
                    }
                }).c();

    }

    /**
     * 关闭除主界面以外的所有界面
     */
    private void finishOtherActivities() {
        // MainActivity instances are the only ones skipped; this activity is finished too.
        Stack<Activity> activities = AppContext.getInstance().getActivityStack();
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                continue;
            }
            activity.finish();
        }

    }

    private void updateCountDownText(Long aLong) {
        // Splits the seconds into minutes and a remainder: 125 gives 2 and 5.
        long minutes = aLong / 60;
        long second = aLong % 60;
        mTvCountDown.setText("\u8bf7\u4e8e" + minutes + "\u5206" + second + "\u79d2\u5185\u5b8c\u6210\u652f\u4ed8");
    }

    /**
     * Exactly one check mark is shown: true shows the WeChat one, false the Alipay one.
     */
    public void setPayTypeSelected(boolean wechat) {
        ivWechat.setVisibility(wechat ? View.VISIBLE : View.GONE);
        ivAlipay.setVisibility(wechat ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown callbacks from touching views or finishing activities
        // after this screen is destroyed.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }
}
