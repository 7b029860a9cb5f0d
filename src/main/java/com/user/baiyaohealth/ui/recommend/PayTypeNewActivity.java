/*
 * Lets the user pay for an existing order with WeChat Pay or Alipay, then opens a success or
 * failure screen chosen by the integer jumpType from the launching intent. initData reads the
 * order fields from the intent. When the order number is non-empty, it asks the server which
 * channels to show. For jumpType 200000 or 500000 it also fetches the remaining seconds and runs a
 * countdown that closes screens when it ends. Alipay results come back from a worker thread
 * through payHandler. WeChat results are found by polling the order status in onResume once
 * paymentStarted is set. During a countdown, back presses go through an abandon-payment dialog.
 */
package com.user.baiyaohealth.ui.recommend;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.PayModel;
import com.user.baiyaohealth.model.PayResult;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.pay.DiagnosisPaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PayFailActivity;
import com.user.baiyaohealth.ui.pay.PayFailRecommendActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessRecommendActivity;
import com.user.baiyaohealth.ui.pay.PayVipFailActivity;
import com.user.baiyaohealth.ui.pay.PayVipSuccessActivity;
import com.user.baiyaohealth.ui.pay.SubscribePayFailActivity;
import com.user.baiyaohealth.ui.pay.SubscribePaySuccessActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class PayTypeNewActivity extends BaseTitleBarActivity {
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
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.pay_type_line)
    View payTypeLine;
    private String mainOrderNo;
    private String serviceRecordId;

    /**
     * Selected channel. 10000 is WeChat and 20000 is Alipay, set by onViewClicked or
     * loadPayChannels; WeChat is selected until one of them changes it.
     */
    private int payType = 10000;
    private IWXAPI wxApi;
    /**
     * Set once the server returns payment parameters and never cleared, so every later onResume
     * polls the order status.
     */
    private boolean paymentStarted;
    private String jumpId;
    private String inquiryId;
    private String doctorId;
    private String memberId;
    private String sequenceNumber;
    private String date;
    private String prescriptGuid;
    private String prescriptionDate;
    /**
     * Read with a default of -1. It selects the analytics label, the extData payload and the
     * result screen; a value matching no case falls through every switch silently, except the
     * failure switch, which has a default.
     */
    private int jumpType;
    private String logisticsType;
    /**
     * True only for jumpType 200000 or 500000; it enables the countdown and routes back presses
     * through the abandon dialog.
     */
    private boolean hasCountDown;
    /**
     * When true, ending the countdown or abandoning payment just finishes this screen instead of
     * pruning the activity stack.
     */
    private boolean fromList;

    /**
     * Always sets jumpType 500000. Extras such as logisticsType or prescriptGuid are not put, so
     * initData reads them as null.
     */
    public static void start(Context context, String mainOrderNo, String price,String serviceRecordId, boolean isFromList) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeNewActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("price", price);
        intent.putExtra("serviceRecordId", serviceRecordId);
        intent.putExtra("jumpType", 500000);
        intent.putExtra("fromList", isFromList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type_new;
    }

    @Override
    protected void initView() {
        setTitleText("支付方式");
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The success switch has no default, so an unknown jumpType only shows the
                    // toast. Only case 500000 also finishes this screen.
                    switch (jumpType) {
                        case 100000:
                            AnalyticsUtil.onEvent("A010509", "pay_type", "选店取药");
                            PaySuccessActivity.launch(PayTypeNewActivity.this, mainOrderNo+","+ logisticsType);
                            break;
                        case 200000:
                            AnalyticsUtil.onEvent("A010509", "pay_type", "预约挂号");
                            SubscribePaySuccessActivity.start(PayTypeNewActivity.this, date, sequenceNumber, inquiryId, doctorId, memberId);
                            break;
                        case 300000:
                            AnalyticsUtil.onEvent("A010509", "pay_type", "诊疗费");
                            // The three values are joined with commas, e.g. guid "g", date "d" and
                            // jumpId "j" give "g,d,j".
                            DiagnosisPaySuccessActivity.launch(PayTypeNewActivity.this, prescriptGuid+","+ prescriptionDate+","+jumpId);
                            break;
                        case 400000:
                            PayVipSuccessActivity.start(PayTypeNewActivity.this);
                            break;
                        case 500000:
                            PaySuccessRecommendActivity.launch(PayTypeNewActivity.this,serviceRecordId, payType);
                            finish();
                            break;
                    }
                    Toast.makeText(PayTypeNewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    switch (jumpType) {
                        case 100000:
                            AnalyticsUtil.onEvent("A010510", "pay_type", "选店取药");
                            PayFailActivity.launch(PayTypeNewActivity.this, mainOrderNo);
                            break;
                        case 200000:
                            AnalyticsUtil.onEvent("A010510", "pay_type", "预约挂号");
                            SubscribePayFailActivity.start(PayTypeNewActivity.this, mainOrderNo);
                            break;
                        case 300000:
                            AnalyticsUtil.onEvent("A010510", "pay_type", "诊疗费");
                            SubscribePayFailActivity.start(PayTypeNewActivity.this, prescriptGuid);
                            break;
                        case 400000:
                            PayVipFailActivity.startPayVipFail(PayTypeNewActivity.this, mainOrderNo);
                            break;
                        case 500000:
                            PayFailRecommendActivity.launch(PayTypeNewActivity.this, mainOrderNo);
                            break;
                        // Any jumpType without its own case still gets the generic failure screen.
                        default:
                            PayFailActivity.launch(PayTypeNewActivity.this, mainOrderNo);
                            break;
                    }

                    Toast.makeText(PayTypeNewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }

        }
    };

    /**
     * Both channels share one callback. The server call is picked by payType, and onSuccess
     * branches on payType again to choose the SDK to open.
     */
    private void startPay() {
        showLoadingDialog("正在调起支付");
        TokenCallback<MyResponse<PayModel>> tokenCallback = new TokenCallback<MyResponse<PayModel>>() {
            @Override
            public void onSuccess(Response<MyResponse<PayModel>> response) {
                PayModel data = response.body().data;
                // Set before the SDK opens, so the return to this screen triggers checkPayResult
                // in onResume.
                paymentStarted = true;
                switch (payType) {
                    case 10000:
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "选店取药");
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "预约挂号");
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "诊疗费");
                                break;
                            case 400000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "vip缴费");
                                break;
                            case 500000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "推荐服务支付");
                                break;
                        }
                        launchWechatPay(response.body().data);
                        break;
                    case 20000:
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "选店取药");
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "预约挂号");
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "诊疗费");
                                break;
                            case 400000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "vip缴费");
                                break;
                            case 500000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "推荐服务支付");
                                break;
                        }
                        // Alipay needs only this one string, which payV2 takes as the order info.
                        // If it is empty nothing opens, and onFinish still closes the loading
                        // dialog.
                        String prePayId = data.getPrePayId();
                        if (!TextUtils.isEmpty(prePayId)) {
                            launchAlipay(prePayId);
                        }
                        break;
                }
            }

            @Override
            public void onFinish() {
                // Closes the "opening payment" dialog whether the request succeeded or failed.
                dismissLoadingDialog();
            }
        };
        switch (payType) {
            case 10000:
                HealthApi2.payByWechat(mainOrderNo, tokenCallback);
                break;
            case 20000:
                HealthApi2.payByAlipay(mainOrderNo, tokenCallback);
                break;
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden channel row takes no space.
     */
    private void setViewVisible(View view ,boolean visible){
        if(visible){
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.tv_submit, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                payType = 10000;
                switchPayIcon(true);
                break;
            case R.id.ll_alipay:
                payType = 20000;
                switchPayIcon(false);
                break;
            case R.id.tv_submit:
                startPay();
                break;
            case R.id.btn_back:
                // Same rule as onBackPressed: with a countdown running, leaving needs
                // confirmation.
                if (hasCountDown) {
                    showAbandonPayDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * "Continue" does nothing and keeps the user here. "Abandon" finishes only this screen when it
     * was opened from a list. Otherwise it opens ServiceListActivity at page 1 for 500000 or
     * MyReservationListNewActivity at page 2 for 300000. It then finishes every stacked activity
     * that is not MainActivity, MyReservationListNewActivity or ServiceListActivity, this one
     * included.
     */
    private void showAbandonPayDialog() {
        DialogUtils.getInstance().showCancelableChoiceDialog(this,
                "确定放弃支付吗？",
                "超过支付时效时订单将被取消，请您尽快完成支付。",
                "继续支付",
                "放弃支付",
                new DialogUtils.OnChoiceListener() {
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onConfirm() {
                        if (fromList) {
                            finish();
                        } else {
                            if(jumpType == 500000){
                                ServiceListActivity.Companion.launchAtPage(PayTypeNewActivity.this, 1);
                            } else if(jumpType == 300000){
                                MyReservationListNewActivity.start(PayTypeNewActivity.this, 2);
                            }
                            Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
                            if (null != activityStack) {
                                for (Activity activity : activityStack) {
                                    boolean result = (activity instanceof MainActivity)
                                            || (activity instanceof MyReservationListNewActivity)
                                            || (activity instanceof ServiceListActivity);
                                    if (!result) {
                                        activity.finish();
                                    }
                                }
                            }


                        }
                    }
                });
    }

    /**
     * Shows exactly one of the two check marks: true marks WeChat, false marks Alipay.
     */
    public void switchPayIcon(boolean selectWecchat) {
        ivWechat.setVisibility(selectWecchat ? View.VISIBLE : View.GONE);
        ivAlipay.setVisibility(selectWecchat ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        mainOrderNo = getIntent().getStringExtra("mainOrderNo");
        logisticsType = getIntent().getStringExtra("logisticsType");
        String price = getIntent().getStringExtra("price");
		inquiryId = getIntent().getStringExtra("inquiryId");
        doctorId = getIntent().getStringExtra("doctorId");
        memberId = getIntent().getStringExtra("memberId");
        sequenceNumber = getIntent().getStringExtra("sequenceNumber");
        date = getIntent().getStringExtra("date");
        prescriptGuid = getIntent().getStringExtra("prescriptGuid");
        prescriptionDate = getIntent().getStringExtra("prescriptionDate");
        jumpId = getIntent().getStringExtra("jumpId");
        jumpType = getIntent().getIntExtra("jumpType", -1);
        serviceRecordId = getIntent().getStringExtra("serviceRecordId");
        tvPrice.setText(price + "元");
        // Only these two jumpTypes have a payment deadline to count down.
        hasCountDown = jumpType == 200000 || jumpType == 500000;
        fromList = getIntent().getBooleanExtra("fromList", false);

        // Without an order number the channel list is not requested, and both rows keep their
        // layout defaults.
        if (!TextUtils.isEmpty(mainOrderNo)) {
            loadPayChannels();
        }

        if (hasCountDown) {
            mTvCountDown.setVisibility(View.VISIBLE);
            loadCountDown(mainOrderNo);
        } else {
            mTvCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * intervalRange emits 0 to seconds-1, one per second with the first immediately. The label
     * shows seconds minus the tick: for 125 it starts at 2分5秒 and its last update is 0分1秒. The
     * stored disposable lets onDestroy stop the ticks.
     */
    private void startCountDown(final int seconds) {
        countDownDisposable = Flowable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateCountDownText(seconds - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On timeout the order is treated as lapsed: this screen closes, and
                        // unless it was opened from a list every activity except MainActivity
                        // closes too.
                        if (fromList) {
                            finish();
                        } else {
                            finishActivitiesExceptMain();
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Copies the server's PayModel fields into a PayReq. The IWXAPI itself is created with
     * ConfigStore's app id, while the request carries the app id from the server.
     */
    private void launchWechatPay(PayModel payModel) {
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            String appId = payModel.getAppId();
            wxApi = WXAPIFactory.createWXAPI(PayTypeNewActivity.this, ConfigStore.getAppId());
            String packageValue = payModel.getPackageX();
			String partnerId = payModel.getPartnerId();
			String prepayId = payModel.getPrepayId();
			String nonceStr = payModel.getNonceStr();
			String timeStamp = payModel.getTimeStamp();
			String sign = payModel.getSign();
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.packageValue = packageValue;
            request.sign = sign;
            // extData is jumpType, "#", then a comma-joined payload per type; e.g. jumpType
            // 500000, order "A1", record "R9" gives "500000#A1,R9". An unknown type gives just
            // "-1#".
            String extraData = "";
            switch (jumpType){
                case 100000:
                    extraData = mainOrderNo+","+ logisticsType;
                    break;
                case 200000:
                    extraData = mainOrderNo+","+ date+","+ sequenceNumber+","+ inquiryId+","+ doctorId+","+ memberId;
                    break;
                case 300000:
                    extraData = prescriptGuid+","+ prescriptionDate+","+jumpId;
                    break;
                case 400000:
                    extraData = mainOrderNo;
                    break;
                case 500000:
                    extraData = mainOrderNo+","+ serviceRecordId;
                    break;
            }
            request.extData = jumpType+"#"+extraData;
            wxApi.sendReq(request);
        } catch (Exception e) {
            Toast.makeText(PayTypeNewActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
     * back to payHandler with what = 1 so the screens open on the main thread. The true argument
     * asks the SDK to show its own loading UI.
     */
    private void launchAlipay(final String prePayId) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeNewActivity.this);
                Map<String, String> result = alipay.payV2(prePayId, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Stays null when no countdown was started; onDestroy checks for that.
     */
    private Disposable countDownDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownDisposable) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        if (hasCountDown) {
            showAbandonPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Unlike the abandon dialog, this keeps only MainActivity alive and does not check the stack
     * for null.
     */
    private void finishActivitiesExceptMain() {
        Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
        for (Activity activity : activityStack) {
            boolean result = (activity instanceof MainActivity);
            if (!result) {
                activity.finish();
            }
        }
    }

    /**
     * The server returns the seconds left to pay. A value of 0 means the time has already run out
     * and closes the screen at once; a request error also closes it, so a deadline-bound order is
     * never shown without a countdown.
     */
    private void loadCountDown(String mainOrderNo) {
        showLoadingDialog("加载中");
        HealthApi2.getSecondOrderCount(mainOrderNo, new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                int count = response.body().data;
                if (count == 0) {
                    finish();
                } else {
                    startCountDown(count);
                }
            }

            @Override
            public void onError(Response<MyResponse<Integer>> response) {
                super.onError(response);
                finish();
            }
        });
    }

    /**
     * Splits the seconds into minutes and remainder, e.g. 125 gives "请于2分5秒内完成支付".
     */
    private void updateCountDownText(Long second) {
        long min = second / 60;
        long s = second % 60;
        mTvCountDown.setText("请于" + min + "分" + s + "秒内完成支付");
    }

    /**
     * Polls the server after the user comes back from the payment app. Only a status string
     * starting with "1" counts as paid. Then a toast is shown, the screen for jumpType opens and
     * this screen finishes. Any other status, an empty one, or a jumpType with no case leaves the
     * user here.
     */
    private void checkPayResult() {
        HealthApi2.getOrderStatus(mainOrderNo, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                MyResponse<String> responseObj = response.body();
                String s = responseObj.data;
                if (!TextUtils.isEmpty(s)) {
                    boolean isSuccess = !s.startsWith("0") && s.startsWith("1");
                    if (isSuccess) {
                        // 支付成功
                        ToastUtils.show("支付成功");
                        switch (jumpType) {
                            case 100000:
                                PaySuccessActivity.launch(PayTypeNewActivity.this, mainOrderNo+","+ logisticsType);
                                finish();
                                break;
                            case 300000:
                                DiagnosisPaySuccessActivity.launch(PayTypeNewActivity.this, prescriptGuid+","+ prescriptionDate+","+jumpId);
                                finish();
                                break;
                            case 200000:
                                SubscribePaySuccessActivity.start(PayTypeNewActivity.this, date, sequenceNumber, inquiryId, doctorId, memberId);
                                finish();
                                break;
                            case 400000:
                                PayVipSuccessActivity.start(PayTypeNewActivity.this);
                                finish();
                                break;
                            case 500000:
                                PaySuccessRecommendActivity.launch(PayTypeNewActivity.this, serviceRecordId, payType);
                                finish();
                                break;
							// jumpType 888 opens no screen; it posts a CodeResult with code 8995
							// on the EventBus and finishes.
							case 888:
								EventBus.getDefault().post(new CodeResult<>(8995));
								finish();
								break;
                        }

                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until a payment has started, so the first resume after onCreate does not poll.
        if (paymentStarted) {
            checkPayResult();
        }
    }

    /**
     * The server returns channel codes. "T0111" shows the Alipay row and its divider, and "T0101"
     * shows the WeChat row. If only Alipay is offered, the selection switches to 20000 so
     * submitting uses Alipay. A null or empty list hides both rows.
     */
    private void loadPayChannels() {
        HealthApi.listPayTypes(mainOrderNo, new TokenCallback<MyResponse<List<String>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<List<String>>> response) {
                List<String> payCodeList = response.body().data;
                if(null != payCodeList && payCodeList.size() > 0){
                    if(payCodeList.contains("T0111")){
                        setViewVisible(llAlipay,true);
                        payTypeLine.setVisibility(View.VISIBLE);
                    } else {
                        setViewVisible(llAlipay,false);
                        payTypeLine.setVisibility(View.GONE);
                    }
                    if(payCodeList.contains("T0101")){
                        setViewVisible(llWechat,true);
                    } else {
                        setViewVisible(llWechat,false);
                        if(payCodeList.contains("T0111")){
                            payType = 20000;
                            switchPayIcon(false);
                        }
                    }
                } else {
                    llAlipay.setVisibility(View.GONE);
                    llWechat.setVisibility(View.GONE);
                }
            }
        });
    }
}
