package com.user.baiyaohealth.tim.config;

/**
 * General TUIKit settings (stands in for the Tencent IM SDK's config); TUIKit.init stores the
 * SDKAppID here.
 */
public class GeneralConfig {
    private boolean showRead;
    private String appCacheDir;
    private boolean testEnv;
    private int sdkAppId;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public int getSDKAppId() {
        return sdkAppId;
    }

    public void setSDKAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
