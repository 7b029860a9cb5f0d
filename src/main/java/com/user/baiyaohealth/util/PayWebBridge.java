/*
 * Exposes payment, navigation and coupon hooks to page JavaScript in a WebView through
 * @JavascriptInterface methods. On the Alipay path, PayTask.payV2 runs on a new thread and posts
 * its result map to payHandler, which reports success or fail back to the page through its
 * nativePayResponse function. On the WeChat path, an IWXAPI is set up with the page's appId and a
 * PayReq is sent; the outcome is not handled in this class.
 */
package com.user.baiyaohealth.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.model.PayResult;
import com.user.baiyaohealth.ui.appointment.QueryReportWebViewActivity;
import com.user.baiyaohealth.widget.ProgressWebView;

import java.util.Map;

/**
 * H5
 */

public class PayWebBridge {
    /**
     * activity is used for toasts, PayTask, finishing and launching pages, and webView receives
     * the javascript: callbacks.
     */
    private Activity activity;
    private WebView webView;
    /**
     * Stays null until callWechatPay assigns it.
     */
    private IWXAPI wxApi;
    private String tag = "JSInterface";
    /**
     * Stays null under the two-argument constructor, in which case receiveCoupon does nothing.
     */
    private CouponListener couponListener;


    public interface CouponListener {
        public void onCouponReceived();
    }

    public PayWebBridge(Activity activity, ProgressWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public PayWebBridge(Activity activity, WebView webView, CouponListener couponListener) {
        this.activity = activity;
        this.webView = webView;
        this.couponListener = couponListener;
    }

    /**
     * 调用支付宝
     * @param payInfo
     */
    private void startAliPay(final String payInfo){
        // payV2 waits for the payment flow to finish, so it runs on its own thread and hands the
        // result map to payHandler instead of touching the WebView itself.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                // 1 is the only value of what that payHandler acts on; any other value is ignored.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 获取alipay_sdk.pay方法的异步返回结果。必须是在主线程中。
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 获取同步验证返回结果。
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only the exact status string "9000" counts as success. Any other value,
                    // including null, takes the fail branch, and both branches notify the page
                    // before showing the toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        webView.loadUrl("javascript:nativePayResponse('success')");
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        webView.loadUrl("javascript:nativePayResponse('fail')");
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用微信支付
     * @param appId
     * @param partnerId
     * @param prepayId
     * @param packageValue
     * @param nonceStr
     * @param timeStamp
     * @param sign
     */
    private void sendWeChatPayRequest(String appId , String partnerId,
                                      String prepayId, String packageValue,
                                      String nonceStr, String timeStamp,
                                      String sign){

        Toast.makeText(activity, "获取订单中...", Toast.LENGTH_SHORT).show();

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.extData = "888#jsPay";

        // The boolean that sendReq returns is only logged, so the page gets no result back from
        // this path.
        boolean b = wxApi.sendReq(req);
        Log.i(tag,"weChatPay: " + b);
    }

    @JavascriptInterface
    public void callAliPay(final String payInfo){
        startAliPay(payInfo);
    }

    @JavascriptInterface
    public void callWechatPay(String appId , String partnerId, String prepayId,
                              String packageValue, String nonceStr, String timeStamp,
                              String sign){
        // wxApi must exist and be registered before sendWeChatPayRequest dereferences it, and
        // appId is also saved in ConfigStore, so these steps must come before the send.
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), null);
        wxApi.registerApp(appId);
        ConfigStore.setAppId(appId);
        sendWeChatPayRequest(appId,partnerId,prepayId,
                packageValue,nonceStr,timeStamp,sign);
    }

    @JavascriptInterface
    public void openExternalUrl(String url){
        Log.i(tag,"openExternalUrl: " + url);
        // Hands the url unchanged to QueryReportWebViewActivity.start, using the hosting activity
        // as the context.
        QueryReportWebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void quitH5(){
        Log.i(tag,"quitH5: ");
        // Finishing the hosting activity also closes the page that called this.
        activity.finish();
    }

    @JavascriptInterface
    public void receiveCoupon(){
        Log.i(tag,"receiveCoupon: " + Thread.currentThread().getName());
        // The callback is posted to the UI thread because bridge calls arrive on a WebView
        // background thread, which is the thread name logged above.
        if (couponListener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    couponListener.onCouponReceived();
                }
            });
        }
    }
}
