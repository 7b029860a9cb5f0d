package com.user.baiyaohealth.tim.base;

/**
 * Result of a TUIKit call (stands in for the Tencent IM SDK's callback), answered on the main
 * thread.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
