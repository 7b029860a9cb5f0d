/*
 * Builds a WeChat web page share and hands it to WeChat through the OpenSDK. Each call creates an
 * API object with the configured app id and registers it. It then wraps the link, title and
 * description in a media message, adds the thumbnail as PNG bytes when there is one, and sends the
 * request to the given scene.
 */
package com.user.baiyaohealth.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.user.baiyaohealth.ConfigStore;

/**
 * Shares to WeChat through the OpenSDK.
 */
public class WxShareUtil {

    /**
     * Sends a web page link; scene is SendMessageToWX.Req.WXSceneSession (0, a chat) or
     * WXSceneTimeline (1). The thumbnail is recycled.
     */
    public static void shareWebpage(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), ConfigStore.getAppId());
        api.registerApp(ConfigStore.getAppId());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = BitmapUtil.toPngBytes(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each request's transaction tag differ from the one before; the
        // prefix labels its kind.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
