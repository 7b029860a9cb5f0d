/*
 * Process-wide holder for the audio/video call engine that turns incoming call invitations into a
 * notification and the incoming call screen. init stores the context, sets up the engine,
 * registers the one listener built in the constructor and logs in with the current profile's user
 * id and signature. init must run before an invitation can arrive and before unInit, which uses
 * the engine. On an invitation the listener records the caller id and notifies. It then resolves
 * the caller's name and avatar from the chat user cache, or else from a server lookup of the
 * doctor by uuid. The end, cancel, timeout and no-answer events cancel all notifications.
 */
package com.user.baiyaohealth.tim;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.tim.config.TUIKitConfigs;
import com.user.baiyaohealth.tim.login.ProfileManager;
import com.user.baiyaohealth.tim.login.UserModel;
import com.user.baiyaohealth.tim.model.ITRTCAVCall;
import com.user.baiyaohealth.tim.model.TRTCAVCallImpl;
import com.user.baiyaohealth.tim.model.TRTCAVCallListener;
import com.user.baiyaohealth.tim.utils.MessageNotification;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;

public class AVCallManager {
    private final String TAG = "AVCallManager";
    private ITRTCAVCall mITRTCAVCall;
    private Context mContext;
    private TRTCAVCallListener mTRTCAVCallListener;
    private String mCurrentUserid = "";

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class AVCallManagerHolder {
        private static final AVCallManager avCallManager = new AVCallManager();
    }

    public static AVCallManager getInstance() {
        return AVCallManager.AVCallManagerHolder.avCallManager;
    }

    public String getmCurrentUserid() {
        return mCurrentUserid;
    }

    public void setmCurrentUserid(String mCurrentUserid) {
        this.mCurrentUserid = mCurrentUserid;
    }

    /**
     * This field initializer runs before the constructor body, so the listener can use it.
     */
    MessageNotification notification = MessageNotification.getInstance();

    private void initVideoCallData() {
        mITRTCAVCall = TRTCAVCallImpl.sharedInstance(mContext);
        mITRTCAVCall.init();
        mITRTCAVCall.addListener(mTRTCAVCallListener);
        int sdkAppid = TUIKitConfigs.getConfigs().getGeneralConfig().getSDKAppId();
        // Login reads the profile's user model, so the profile must already be filled in when init
        // is called.
        String userId = ProfileManager.getInstance().getUserModel().userId;
        String userSig = ProfileManager.getInstance().getUserModel().userSig;
        mITRTCAVCall.login(sdkAppid, userId, userSig, null);
    }

    private AVCallManager() {
        mTRTCAVCallListener = new TRTCAVCallListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, "onError: " + errorCode + "==meg==" + errorMsg);
            }

            @Override
            public void onNoResp(String userId) {
                notification.cancelAll();
            }

            @Override
            public void onLineBusy(String userId) {

            }

            @Override
            public void onReject(String userId) {

            }

            @Override
            public void onCallingCancel() {
                notification.cancelAll();
            }

            @Override
            public void onCallingTimeout() {
                notification.cancelAll();
            }

            @Override
            public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
                // The caller id is stored so other code can read it through getmCurrentUserid.
                mCurrentUserid = sponsor;
                notification.notifyCall();
                handleCalling(sponsor);
            }

            @Override
            public void onUserEnter(String userId) {

            }

            @Override
            public void onUserLeave(String userId) {

            }

            @Override
            public void onGroupCallInviteeListUpdate(List<String> userIdList) {

            }

            @Override
            public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

            }

            @Override
            public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

            }

            @Override
            public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            }

            @Override
            public void onCallEnd() {
                notification.cancelAll();
            }
        };
    }

    public void init(Context context) {
        this.mContext = context;
        initVideoCallData();
    }

    /**
     * A cached user opens the call screen at once with its name and, if present, its avatar.
     * Otherwise the screen opens only after the server returns a non-null doctor, so a failed or
     * empty lookup shows no call screen.
     */
    public void handleCalling(final String userId) {
        UserModel model = new UserModel();
        model.userId = userId;
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo != null) {
            model.userName = userInfo.getName();
            // The avatar stays unset when the cached user has no portrait URI.
            if (userInfo.getPortraitUri() != null) {
                model.userAvatar = userInfo.getPortraitUri().toString();
            }
            TRTCVideoCallActivity.startBeingCall(mContext, model, null);
        } else {
            // The lookup is asynchronous; the callback fills the same model object built above
            // before starting the screen.
            HealthApi2.getDoctorByUuid(userId, new TokenCallback<MyResponse<DoctorBean>>() {
                @Override
                public void onSuccess(Response<MyResponse<DoctorBean>> response) {
                    DoctorBean doctorBean = response.body().data;
                    if (doctorBean != null) {
                        model.userName = doctorBean.getUserName();
                        model.userAvatar = doctorBean.getNetUrl();
                        TRTCVideoCallActivity.startBeingCall(mContext, model, null);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    public void unInit() {
        // The listener is removed before the shared engine instance is destroyed; init must be
        // called again before the next call.
        mITRTCAVCall.removeListener(mTRTCAVCallListener);
        TRTCAVCallImpl.destroySharedInstance();
    }
}
