package com.user.baiyaohealth.tim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.user.baiyaohealth.tim.base.IUIKitCallBack;
import com.user.baiyaohealth.tim.config.TUIKitConfigs;
import com.user.baiyaohealth.tim.login.ProfileManager;
import com.user.baiyaohealth.tim.login.UserModel;

/**
 * Stands in for Tencent TUIKit (the IM SDK is native-only and no IM service exists here): init
 * keeps the configs, login keeps the user in ProfileManager without contacting a server.
 */
public class TUIKit {

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        configs.getGeneralConfig().setSDKAppId(sdkAppId);
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    /**
     * Answers on the main thread: onError when userId or userSig is empty, else onSuccess(null).
     */
    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            handler.post(() -> callBack.onError("TUIKit", -1, "userId or userSig is empty"));
            return;
        }
        UserModel model = ProfileManager.getInstance().getUserModel();
        model.userId = userId;
        model.userSig = userSig;
        handler.post(() -> callBack.onSuccess(null));
    }
}
