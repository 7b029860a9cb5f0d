// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory (the served 6.8.34 classes fail JVM
// verification here). There is no WeChat app on this host: registerApp and sendReq return false, as the SDK does
// without WeChat, so a payment never starts and ends unpaid. handleIntent reads a response intent the way WeChat
// sends one (extras "_wxapi_command_type" and "_wxapi_baseresp_errcode", -2 "cancelled" when absent) and hands it to
// the handler.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return false;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("_wxapi_command_type")) {
                    return false;
                }
                int type = intent.getIntExtra("_wxapi_command_type", 0);
                BaseResp resp = new BaseResp() {
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                handler.onResp(resp);
                return true;
            }

            public boolean sendReq(BaseReq req) {
                Log.w("WXAPIFactory", "no WeChat app: " + req.getClass().getName() + " not sent");
                return false;
            }
        };
    }
}
