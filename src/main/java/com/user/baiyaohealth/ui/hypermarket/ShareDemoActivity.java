/*
 * Shares a fixed webpage link, with a title, a description and a thumbnail from
 * R.drawable.al_send, through the WeChat open SDK. initView creates and registers the IWXAPI
 * client. toCircle uses that client to send a request it builds itself with scene 1, while
 * toFriend hands the same content to WxShareUtil with scene 0. onNewIntent saves the openId extra
 * of a relaunching intent, and toCircle puts that value on its request, so the value stays null
 * until such an intent arrives.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.BitmapUtil;
import com.user.baiyaohealth.util.WxShareUtil;

public class ShareDemoActivity extends BaseTitleBarActivity {
    private IWXAPI wxApi;
    private String openId;

    /**
     * Appends the current time in milliseconds to type to make a distinct transaction tag. For
     * example, "webpage" at 123456 ms gives "webpage123456"; a null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The client is created without an app id and then registered with ConfigStore.getAppId().
        // toCircle depends on this having run before sendReq.
        this.wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
        this.wxApi.registerApp(ConfigStore.getAppId());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.openId = intent.getStringExtra("openId");
        intent.getStringExtra("accessToken");
        intent.getStringExtra("refreshToken");
        intent.getStringExtra("scope");
    }

    public void toCircle(final View view) {
        final WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "http://www.qq.com";
        final WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = "\u7f51\u9875\u6807\u9898";
        wxMediaMessage.description = "\u7f51\u9875\u63cf\u8ff0";
        final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), R.drawable.al_send);
        wxMediaMessage.thumbData = BitmapUtil.toPngBytes(decodeResource, true);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = this.buildTransaction("webpage");
        req.message = wxMediaMessage;
        // In the SDK, 1 is WXSceneTimeline and 0, which toFriend passes, is WXSceneSession.
        req.scene = 1;
        req.userOpenId = this.openId;
        this.wxApi.sendReq(req);
    }

    public void toFriend(final View view) {
        WxShareUtil.shareWebpage(this, "http://www.qq.com", "\u7f51\u9875\u6807\u9898", "\u7f51\u9875\u63cf\u8ff0", BitmapFactory.decodeResource(this.getResources(), R.drawable.al_send), 0);
    }

    public void toWeiBo(final View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_demo_activity;
    }
}
