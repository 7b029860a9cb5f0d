/*
 * Lets the user pick WeChat Pay or Alipay for an order that already exists, asks the server to
 * prepare the payment, and hands the reply to the chosen SDK. The launch helpers put the order
 * number, the price and per-flow extras into the Intent, and initData reads them back. initData
 * then loads the channels the server allows for the order and, for jumpType 200000, starts a
 * server-driven countdown that closes screens when it runs out. Alipay reports its outcome through
 * handler, while a WeChat payment is checked by querying the order status in onResume once
 * payRequested is set. jumpType decides which analytics label is logged, which success or failure
 * screen follows and which extras travel with it.
 */
package com.user.baiyaohealth.ui.pay;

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
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class PayTypeActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.pay_type_line)
    View payTypeLine;
    /**
     * Order number sent with every server call on this screen; when it is empty, the channel list
     * is not loaded.
     */
    private String mainOrderNo;
    /**
     * Flow selector read from the Intent, -1 when absent. The values 100000, 200000, 300000 and
     * 400000 (plus 888 in queryPayResult) choose the analytics labels, the WeChat extData and the
     * next screen.
     */
    private int jumpType;
    private String logisticsType;
    /**
     * Currently selected channel, WeChat by default. Taps on the two rows change it, and
     * loadPayChannels forces Alipay when the server offers Alipay but not WeChat.
     */
    private int payChannel = PAY_CHANNEL_WECHAT;
    private static final int PAY_CHANNEL_WECHAT = 10000;
    private static final int PAY_CHANNEL_ALIPAY = 20000;
    /**
     * Set only by startCountDown and disposed in onDestroy, so the timer cannot finish activities
     * after this screen is gone.
     */
    private Disposable countDownDisposable;
    private String inquiryId; //预约挂号用到
    private String doctorId; //预约挂号用到
    private String memberId; //预约挂号用到
    private String sequenceNumber; //预约挂号用到
    private String date;//预约挂号支付成功后传给下一个界面
    private String prescriptGuid;//诊疗费用到
    private String jumpId;//诊疗费用到
    private String prescriptionDate;//诊疗费

    private IWXAPI wxApi;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Set once the server has returned a pay order; from then on every onResume queries the order
     * status, which is how a WeChat payment made in the other app is noticed.
     */
    private boolean payRequested;
    /**
     * True only for jumpType 200000; it turns on the countdown and makes leaving go through the
     * abandon dialog.
     */
    private boolean isSubscribe;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * When true, abandoning or timing out only finishes this screen instead of clearing other
     * activities.
     */
    private boolean fromList;

    /**
     * Plain launch for flows that need only the order, the price and jumpType; the price is shown
     * as given, with a currency suffix added.
     */
    public static void startPay(Context context, int jumpType, String mainOrderNo, String price) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("price", price);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Like startPay, but also carries logisticsType, which is appended to the order number in the
     * WeChat extData and for the success screen of jumpType 100000.
     */
    public static void startLogisticsPay(Context context, int jumpType, String mainOrderNo, String price, String logisticsType) {
        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("logisticsType", logisticsType);
        intent.putExtra("price", price);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Launch for the appointment flow. The date, sequence number and inquiry, doctor and member
     * ids are carried through so the success screen can be opened with them; fromList records
     * whether the caller was the reservation list.
     */
    public static void startInquiryPay(Context context, String date, String sequenceNo,
                                       String mainOrderNo, String price,
                                       int jumpType, String inquiryId, String doctorId, String memberId, boolean fromList) {

        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("sequenceNumber", sequenceNo);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("price", price);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("fromList", fromList);
        context.startActivity(intent);
    }

    /**
     * Launch for the diagnosis-fee flow. prescriptGuid, prescriptionDate and jumpId are later
     * joined with commas for the WeChat extData and the success screen.
     */
    public static void startPrescriptionPay(Context context, String mainOrderNo, String prescriptDate, String price, String prescriptGuid, String jumpId, int jumpType) {

        Intent intent = new Intent();
        intent.setClass(context, PayTypeActivity.class);
        intent.putExtra("mainOrderNo", mainOrderNo);
        intent.putExtra("prescriptionDate", prescriptDate);
        intent.putExtra("price", price);
        intent.putExtra("prescriptGuid", prescriptGuid);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("jumpId", jumpId);
        context.startActivity(intent);
    }

    /**
     * Asks the server for a pay order on the selected channel and passes the reply to the matching
     * SDK. The loading dialog is closed in onFinish whatever the outcome of the request.
     */
    private void requestPayment() {
        showLoading("正在调起支付");
        final int requestedChannel = payChannel;
        TokenCallback<MyResponse<PayModel>> callback = new TokenCallback<MyResponse<PayModel>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<PayModel>> response) {
                MyResponse<PayModel> resp = response.body();
                PayModel data = resp.data;
                // Set before either SDK is invoked, so the next onResume checks the order status
                // even if the SDK call fails or the user backs out of it.
                payRequested = true;
                // Routed by the channel the request was sent for, not the one selected when the
                // response arrives.
                switch (requestedChannel) {
                    case PAY_CHANNEL_ALIPAY:
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "选店取药");
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "诊疗费");
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "预约挂号");
                                break;
                            case 400000:
                                AnalyticsUtil.onEvent("A010508", "pay_type", "vip缴费");
                                break;
                        }

                        // For Alipay, this field is what payWithAlipay passes to payV2 as the
                        // order info; an empty value launches nothing and the screen simply stays.
                        String prepayId = data.getPrePayId();
                        if (!TextUtils.isEmpty(prepayId)) {
                            payWithAlipay(prepayId);
                        }
                        break;
                    case PAY_CHANNEL_WECHAT:
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "选店取药");
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "诊疗费");
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "预约挂号");
                                break;
                            case 400000:
                                AnalyticsUtil.onEvent("A010507", "pay_type", "vip缴费");
                                break;
                        }
                        // There is no emptiness check on this path; payWithWechat catches any
                        // exception while building or sending the request and shows it in a toast.
                        payWithWechat(resp.data);
                        break;
                }
            }
        };

        // One callback serves both endpoints; which endpoint is called follows payChannel at the
        // moment submit is tapped.
        switch (payChannel) {
            case PAY_CHANNEL_WECHAT: {
                HealthApi2.payByWechat(mainOrderNo, callback);
                break;
            }
            case PAY_CHANNEL_ALIPAY: {
                HealthApi2.payByAlipay(mainOrderNo, callback);
                break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initData() {
        // Reads back every extra the launch helpers may set; which of them matter depends on
        // jumpType.
        Intent intent = getIntent();
        mainOrderNo = intent.getStringExtra("mainOrderNo");
        logisticsType = intent.getStringExtra("logisticsType");
        String price = intent.getStringExtra("price");
        inquiryId = intent.getStringExtra("inquiryId");
        doctorId = intent.getStringExtra("doctorId");
        memberId = intent.getStringExtra("memberId");
        sequenceNumber = intent.getStringExtra("sequenceNumber");
        date = intent.getStringExtra("date");
        prescriptGuid = intent.getStringExtra("prescriptGuid");
        prescriptionDate = intent.getStringExtra("prescriptionDate");
        jumpId = intent.getStringExtra("jumpId");
        jumpType = intent.getIntExtra("jumpType", -1);
        // The price arrives as text and is shown unchanged with a suffix, e.g. "12.50" is
        // displayed as "12.50元".
        tvPrice.setText(price + "元");
        isSubscribe = jumpType == 200000;
        fromList = intent.getBooleanExtra("fromList", false);
        if (!TextUtils.isEmpty(mainOrderNo)) {
            loadPayChannels();
        }
        // Only the appointment flow shows the countdown, and the server supplies the seconds that
        // remain.
        if (isSubscribe) {
            mTvCountDown.setVisibility(View.VISIBLE);
            fetchCountDown(mainOrderNo);
        } else {
            mTvCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the channel rows the server allows for this order; a null or empty list hides
     * both rows. For example, ["T0111"] hides the WeChat row, shows the Alipay row and switches
     * the selection and tick to Alipay.
     */
    private void loadPayChannels() {
        HealthApi.listPayTypes(mainOrderNo, new TokenCallback<MyResponse<List<String>>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<List<String>>> response) {
                MyResponse<List<String>> body = response.body();
                List<String> channels = body.data;
                if (channels != null && channels.size() > 0) {
                    // The divider belongs with the Alipay row, so it is shown and hidden together
                    // with it.
                    if (channels.contains("T0111")) {
                        setViewVisible(llAlipay, true);
                        payTypeLine.setVisibility(View.VISIBLE);
                    } else {
                        setViewVisible(llAlipay, false);
                        payTypeLine.setVisibility(View.GONE);
                    }
                    if (channels.contains("T0101")) {
                        setViewVisible(llWechat, true);
                    } else {
                        setViewVisible(llWechat, false);
                        // With WeChat hidden, the default WeChat selection would point at a row
                        // the user cannot see, so the selection moves to Alipay when Alipay is
                        // offered.
                        if (channels.contains("T0111")) {
                            payChannel = PAY_CHANNEL_ALIPAY;
                            updatePayIcons(false);
                        }
                    }
                } else {
                    llAlipay.setVisibility(View.GONE);
                    llWechat.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row also gives up its space in the layout.
     */
    private void setViewVisible(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        setTitleText("支付方式");
    }

    /**
     * The channel rows only change the selection and the tick icons; payment starts only from the
     * submit button. backBtn is handled like the hardware back key.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.tv_submit, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                payChannel = PAY_CHANNEL_WECHAT;
                updatePayIcons(true);
                break;
            case R.id.ll_alipay:
                payChannel = PAY_CHANNEL_ALIPAY;
                updatePayIcons(false);
                break;
            case R.id.tv_submit:
                requestPayment();
                break;
            case R.id.backBtn:
                if (isSubscribe) {
                    showAbandonDialog();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Shows exactly one tick: the WeChat one when isWechat is true, otherwise the Alipay one. It
     * never changes payChannel, so callers set that themselves.
     */
    public void updatePayIcons(boolean isWechat) {
        ivWechat.setVisibility(isWechat ? View.VISIBLE : View.GONE);
        ivAlipay.setVisibility(isWechat ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // In the appointment flow, leaving goes through the abandon dialog instead of closing at
        // once.
        if (isSubscribe) {
            showAbandonDialog();
        } else {
            super.onBackPressed();
        }
    }

    //预约支付才有
    private void showAbandonDialog() {
        // onConfirm either just closes this screen (fromList) or opens the reservation list with
        // argument 2 and finishes the other stacked activities; onCancel does nothing, so the user
        // stays here.
        DialogUtils.getInstance().showCancelableChoiceDialog(PayTypeActivity.this, "确定放弃支付吗？", "放弃支付号源会保存30分钟，继续支付请到待付款中完成支付", "继续支付", "放弃支付", new DialogUtils.OnChoiceListener() {
            @Override
            public void onConfirm() {
                if (fromList) {
                    finish();
                } else {
                    MyReservationListNewActivity.start(PayTypeActivity.this, 2);
                    //MainActivity,预约单，以外的
                    Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
                    if (activityStack != null) {
                        for (Activity activity : activityStack) {
                            // MainActivity and any reservation list instance survive; every other
                            // activity in the app-wide stack is finished, this screen included if
                            // it is stacked. If the stack is null, nothing is finished.
                            boolean finishFlag = activity instanceof MainActivity || activity instanceof MyReservationListNewActivity;
                            if (finishFlag) {
                                continue;
                            }
                            activity.finish();
                        }
                    }
                }

            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownDisposable) {
            countDownDisposable.dispose();
        }
    }

    //预约支付才有
    private void finishNonMainActivities() {
        // Called when the countdown ends without fromList. Every activity in the app-wide stack
        // except MainActivity is finished, leaving the user on the main screen.
        List<Activity> stack = AppContext.getInstance().getActivityStack();
        for (Activity activity : stack) {
            //MainActivity以外的
            if (activity instanceof MainActivity) {
                continue;
            }
            activity.finish();
        }
    }

    //预约支付才有
    private void fetchCountDown(String mainOrderNo) {
        // Asks the server how many seconds remain to pay. A value of 0 closes the screen at once
        // and any error closes it too, so the appointment flow is only shown while a countdown is
        // running.
        showLoading("加载中");
        HealthApi2.getSecondOrderCount(mainOrderNo, new TokenCallback<MyResponse<Integer>>() {
            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<MyResponse<Integer>> response) {
                MyResponse<Integer> body = response.body();
                int data = body.data;
                if (data == 0) {
                    finish();
                } else {
                    startCountDown(data);
                }
            }

            @Override
            public void onError(Response<MyResponse<Integer>> response) {
                super.onError(response);
                finish();
            }
        });
    }

    //预约支付才有
    private void startCountDown(int countDown) {
        // intervalRange emits 0 to countDown-1 one second apart, starting immediately. For
        // countDown 90 the text goes from 90 down to 1, and completion follows right after the
        // last tick. Results are moved to the main thread because both steps touch views and
        // finish activities.
        countDownDisposable = Observable
                .intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        updateCountDownText(countDown - second);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Time ran out: coming from the list, only this screen closes; otherwise
                        // the stack is cut back to MainActivity.
                        if (fromList) {
                            finish();
                        } else {
                            finishNonMainActivities();
                        }


                    }
                }).subscribe();
    }

    //预约支付才有
    private void updateCountDownText(Long next) {
        // Splits the seconds into whole minutes and a remainder, e.g. 125 gives "2分5秒"; seconds
        // are not zero-padded.
        long minute = next / 60;
        long second = next % 60;
        mTvCountDown.setText("请于" + minute + "分" + second + "秒内完成支付");
    }


    /**
     * Copies the server's signed pay fields into a PayReq and sends it to the WeChat app. The
     * outcome is not reported here but is picked up by the status query in onResume.
     */
    private void payWithWechat(PayModel data) {
        Toast.makeText(PayTypeActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {

            String appId = data.getAppId();
            wxApi = WXAPIFactory.createWXAPI(this, ConfigStore.getAppId());
            String packageX = data.getPackageX();
            String partnerid = data.getPartnerId();
            String prepayid = data.getPrepayId();
            String noncestr = data.getNonceStr();
            String timestamp = data.getTimeStamp();
            String sign = data.getSign();


            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.packageValue = packageX;
            req.sign = sign;
            // extData is built as jumpType#fields. For example, jumpType 100000 with order A1 and
            // logistics type 2 gives "100000#A1,2". An unknown jumpType sends nothing after the #.
            String jumpData = "";
            switch (jumpType) {
                case 400000:
                    jumpData = mainOrderNo;
                    break;
                case 200000:
                    jumpData = mainOrderNo + "," + date + "," + sequenceNumber + "," + inquiryId + "," + doctorId + "," + memberId;
                    break;
                case 100000:
                    jumpData = mainOrderNo + "," + logisticsType;
                    break;
                case 300000:
                    jumpData = prescriptGuid + "," + prescriptionDate + "," + jumpId;
                    break;
            }
            req.extData = jumpType + "#" + jumpData;
            wxApi.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(PayTypeActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts the result
     * map to handler with what set to 1. The second argument asks the SDK to show its loading UI.
     */
    private void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the map returned by payV2 so its status code and result text can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, each known jumpType opens its success screen with the extras
                        // its launch helper carried and closes this screen; 400000 logs no
                        // analytics event. The success toast is shown for any jumpType.
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010509", "pay_type", "选店取药");
                                PaySuccessActivity.launch(PayTypeActivity.this, mainOrderNo + "," + logisticsType);
                                finish();
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010509", "pay_type", "预约挂号");
                                SubscribePaySuccessActivity.start(PayTypeActivity.this, date, sequenceNumber, inquiryId, doctorId, memberId);
                                finish();
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010509", "pay_type", "诊疗费");
                                DiagnosisPaySuccessActivity.launch(PayTypeActivity.this, prescriptGuid + "," + prescriptionDate + "," + jumpId);
                                finish();
                                break;
                            case 400000:
                                PayVipSuccessActivity.start(PayTypeActivity.this);
                                finish();
                                break;
                        }
                        Toast.makeText(PayTypeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure, this screen stays open beneath the failure screen, and an
                        // unknown jumpType falls back to PayFailActivity. For 300000 the failure
                        // screen receives prescriptGuid rather than the order number.
                        switch (jumpType) {
                            case 100000:
                                AnalyticsUtil.onEvent("A010510", "pay_type", "选店取药");
                                PayFailActivity.launch(PayTypeActivity.this, mainOrderNo);
                                break;
                            case 200000:
                                AnalyticsUtil.onEvent("A010510", "pay_type", "预约挂号");
                                SubscribePayFailActivity.start(PayTypeActivity.this, mainOrderNo);
                                break;
                            case 300000:
                                AnalyticsUtil.onEvent("A010510", "pay_type", "诊疗费");
                                SubscribePayFailActivity.start(PayTypeActivity.this, prescriptGuid);
                                break;
                            case 400000:
                                PayVipFailActivity.startPayVipFail(PayTypeActivity.this, mainOrderNo);
                                break;
                            default:
                                PayFailActivity.launch(PayTypeActivity.this, mainOrderNo);
                                break;
                        }
                        Toast.makeText(PayTypeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen once a payment was started, including the return from
        // the WeChat app; the status query decides whether to move on.
        if (payRequested) {
            //查询支付结果

            queryPayResult();
        }
    }

    private void queryPayResult() {
        // Only a status starting with "1" is acted on: it shows a success toast, opens the success
        // screen for the jumpType and closes this one. An empty value, a value starting with "0"
        // or any other value leaves the screen as it is, so the user can pay again.
        HealthApi2.getOrderStatus(mainOrderNo, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                MyResponse<String> body = response.body();
                String resCode = body.data;
                if (!TextUtils.isEmpty(resCode)) {
                    if (!resCode.startsWith("0")) {
                        if (resCode.startsWith("1")) {
                            ToastUtils.showMessage("支付成功");
                            switch (jumpType) {
                                case 100000:
                                    PaySuccessActivity.launch(PayTypeActivity.this, mainOrderNo + "," + logisticsType);
                                    finish();
                                    break;
                                case 200000:
                                    SubscribePaySuccessActivity.start(PayTypeActivity.this, date, sequenceNumber, inquiryId, doctorId, memberId);
                                    finish();
                                    break;
                                case 300000:
                                    DiagnosisPaySuccessActivity.launch(PayTypeActivity.this, prescriptGuid + "," + prescriptionDate + "," + jumpId);
                                    finish();
                                    break;
                                case 400000:
                                    PayVipSuccessActivity.start(PayTypeActivity.this);
                                    finish();
                                    break;
                                // Only reached with a status starting with "1": posts a CodeResult
                                // holding 8995 on the default EventBus, then closes this screen.
                                case 888:
                                    EventBus.getDefault().post(new CodeResult<>(8995));
                                    finish();
                                    break;
                            }

                        }
                    }
                }
            }
        });
    }
}
