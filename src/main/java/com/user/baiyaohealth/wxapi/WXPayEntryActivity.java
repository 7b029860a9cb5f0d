/*
 * Receives the WeChat Pay result that the WeChat SDK delivers to this activity and routes it by an
 * order type carried in the payment's extra data. onCreate and onNewIntent both hand the current
 * intent to the IWXAPI, which calls back onResp; onReq does nothing. onResp reads the pay error
 * code and the "_wxapi_payresp_extdata" extra, and parses the number before "#" to pick a business
 * flow. It then either launches a success or failure screen or posts a CodeResult on the EventBus,
 * and finishes the activity in every handled branch. A response that is not a pay response, extra
 * data without "#", or an unlisted type leaves the activity open.
 */
package com.user.baiyaohealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.ui.hypermarket.MarketPayFailActivity;
import com.user.baiyaohealth.ui.hypermarket.MarketPaySuccessActivity;
import com.user.baiyaohealth.ui.pay.DiagnosisPaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PayFailActivity;
import com.user.baiyaohealth.ui.pay.PayFailRecommendActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessActivity;
import com.user.baiyaohealth.ui.pay.PaySuccessRecommendActivity;
import com.user.baiyaohealth.ui.pay.PayVipFailActivity;
import com.user.baiyaohealth.ui.pay.PayVipSuccessActivity;
import com.user.baiyaohealth.ui.pay.SubscribePayFailActivity;
import com.user.baiyaohealth.ui.pay.SubscribePaySuccessActivity;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first in
     * the activity lifecycle.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay);
        wxApi = WXAPIFactory.createWXAPI(this, ConfigStore.getAppId());
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Lets the SDK parse the intent WeChat started this activity with and dispatch the result
        // to onResp or onReq on this handler.
        wxApi.handleIntent(getIntent(), this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed because onResp reads the extra data through getIntent(); without it a reused
        // instance would parse the extra data of the earlier payment.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response
        if (resp.getType() == 5) {
            // WeChat reports 0 for success, -1 for a general error and -2 when the user cancels;
            // the branches below compare this string form.
            final String payCode = String.valueOf(resp.errCode);
            // The extra data is the extData string supplied with the pay request, echoed back by
            // WeChat in the result intent.
            String strExtraData = getIntent().getStringExtra("_wxapi_payresp_extdata");
            if (!strExtraData.isEmpty() && strExtraData.contains("#")) {
                // extra data is "<type>#<params>", params separated by commas
                String[] strExtraDataArray = strExtraData.split("#");
                if (strExtraDataArray.length == 0) {
                    return;
                }
                // For example "200000#a,b,c,d,e,f" splits into ["200000", "a,b,c,d,e,f"], so
                // orderNum is "a,b,c,d,e,f" and orderParams holds six entries.
                String orderNum = strExtraDataArray[1];
                String[] orderParams = orderNum.split(",");
                // The type prefix must parse as an int, or parseInt throws NumberFormatException.
                switch (Integer.parseInt(strExtraDataArray[0])){
                    // No screen is opened: the result goes to EventBus subscribers as a
                    // CodeResult. Success posts one code, while -1 and every other code, cancel
                    // included, post a second code and show the same message.
                    case 888:
                        if ("0".equals(payCode)) {
                            EventBus.getDefault().post(new CodeResult<>(8995));
                            ToastUtils.showMessage("支付成功");
                            finish();
                        } else if ("-1".equals(payCode)) {
                            EventBus.getDefault().post(new CodeResult<>(13364));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        } else {
                            EventBus.getDefault().post(new CodeResult<>(13364));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        }
                        break;
                    // On success the whole parameter string is passed to the diagnosis success
                    // screen. Cancel and other failures both pass the full extra data, type prefix
                    // included, to the failure screen; only cancel also shows a toast.
                    case 300000:
                        if ("0".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010509","pay_type","诊疗费");
                            DiagnosisPaySuccessActivity.launch(WXPayEntryActivity.this,orderNum);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010510","pay_type","诊疗费");
                            SubscribePayFailActivity.start(WXPayEntryActivity.this, strExtraData);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            AnalyticsUtil.onEvent("A010510","pay_type","诊疗费");
                            SubscribePayFailActivity.start(WXPayEntryActivity.this, strExtraData);
                            finish();
                        }
                        break;
                    // Success reads orderParams[1] through [5], so this flow needs at least six
                    // comma-separated parameters; orderParams[0] is not used here.
                    case 200000:
                        if ("0".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010509","pay_type","预约挂号");
                            SubscribePaySuccessActivity.start(WXPayEntryActivity.this,orderParams[1], orderParams[2], orderParams[3],  orderParams[4], orderParams[5]);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010508","pay_type","预约挂号");
                            SubscribePayFailActivity.start(WXPayEntryActivity.this, strExtraData);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            AnalyticsUtil.onEvent("A010508","pay_type","预约挂号");
                            SubscribePayFailActivity.start(WXPayEntryActivity.this, strExtraData);
                            finish();
                        }
                        break;
                    // strExtraDataArray[1] is the same string as orderNum, so the success screen
                    // receives the whole parameter list.
                    case 100000:
                        if ("0".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010509","pay_type","选店取药");
                            PaySuccessActivity.launch(WXPayEntryActivity.this,strExtraDataArray[1]);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010510","pay_type","选店取药");
                            PayFailActivity.launch(WXPayEntryActivity.this,strExtraData);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            AnalyticsUtil.onEvent("A010510","pay_type","选店取药");
                            PayFailActivity.launch(WXPayEntryActivity.this,strExtraData);
                            finish();
                        }
                        break;
                    // Success passes the second parameter together with a fixed value of 10000 to
                    // the recommend success screen.
                    case 500000:
                        if ("0".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010509","pay_type","推拿费");
                            PaySuccessRecommendActivity.launch(WXPayEntryActivity.this,orderParams[1],10000);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            AnalyticsUtil.onEvent("A010510","pay_type","推拿费");
                            PayFailRecommendActivity.launch(WXPayEntryActivity.this,strExtraData);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            AnalyticsUtil.onEvent("A010510","pay_type","推拿费");
                            PayFailRecommendActivity.launch(WXPayEntryActivity.this,strExtraData);
                            finish();
                        }
                        break;
                    // No analytics event is sent in this flow, and failure passes only the
                    // parameter part, without the type prefix.
                    case 400000:
                        if ("0".equals(payCode)) {
                            PayVipSuccessActivity.start(WXPayEntryActivity.this);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            PayVipFailActivity.startPayVipFail(WXPayEntryActivity.this,strExtraDataArray[1]);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            PayVipFailActivity.startPayVipFail(WXPayEntryActivity.this,strExtraDataArray[1]);
                            finish();
                        }
                        break;
                    // Success uses the first two parameters and a constant 1; the failure screen
                    // receives no order data.
                    case 40000:
                        if ("0".equals(payCode)) {
                            MarketPaySuccessActivity.launch(this,orderParams[0],orderParams[1],1);
                            finish();
                        } else if ("-2".equals(payCode)) {
                            MarketPayFailActivity.launch(this);
                            ToastUtils.showMessage("取消支付");
                            finish();
                        } else {
                            MarketPayFailActivity.launch(this);
                            finish();
                        }
                        break;
                    // Mirrors the 888 flow with its own pair of EventBus codes: one for success,
                    // one shared by -1 and every other code.
                    case 50000:
                        if ("0".equals(payCode)) {
                            ToastUtils.showMessage("支付成功");
                            EventBus.getDefault().post(new CodeResult<>(30583));
                            finish();
                        } else if ("-1".equals(payCode)) {
                            EventBus.getDefault().post(new CodeResult<>(30840));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        } else {
                            EventBus.getDefault().post(new CodeResult<>(30840));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        }
                        break;
                    // Same pattern as 50000, with a different pair of codes so subscribers can
                    // tell the two flows apart.
                    case 60000:
                        if ("0".equals(payCode)) {
                            ToastUtils.showMessage("支付成功");
                            EventBus.getDefault().post(new CodeResult<>(34695));
                            finish();
                        } else if ("-1".equals(payCode)) {
                            EventBus.getDefault().post(new CodeResult<>(34952));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        } else {
                            EventBus.getDefault().post(new CodeResult<>(34952));
                            ToastUtils.showMessage("支付失败");
                            finish();
                        }
                        break;
                    // Unknown types do nothing and do not finish the activity.
                    default:
                        break;
                }
            }
        }
    }
}
