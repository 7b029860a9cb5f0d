// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram: the mini-program request.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        public String userName;
        public int miniprogramType;
    }
}
