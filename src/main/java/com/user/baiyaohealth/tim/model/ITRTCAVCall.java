package com.user.baiyaohealth.tim.model;

/**
 * The TRTC audio/video call service (stands in for Tencent's TRTC calling interface).
 */
public interface ITRTCAVCall {
    void init();

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    void login(int sdkAppId, String userId, String userSig, ActionCallBack callBack);

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }
}
