package com.user.baiyaohealth.tim.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Tencent's TRTC calling service (native-only, and no call service exists here): it
 * keeps its listeners and sends nothing; an invitation is delivered by receiveInvitation, the
 * call the service would make when a doctor calls the signed-in user.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    private static TRTCAVCallImpl sInstance;
    private final List<TRTCAVCallListener> listeners = new ArrayList<>();
    private String userId;

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.listeners.clear();
            sInstance = null;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    /**
     * The callback, if any, is answered on the main thread, with an error when userId or userSig
     * is empty.
     */
    @Override
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callBack) {
        boolean valid = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userSig);
        if (valid) {
            this.userId = userId;
        }
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (valid) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(-1, "userId or userSig is empty");
                }
            });
        }
    }

    /** A one-to-one call from sponsor to the signed-in user: the listeners hear it on the main thread. */
    public void receiveInvitation(String sponsor, int callType) {
        List<String> invitees = new ArrayList<>();
        invitees.add(userId);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TRTCAVCallListener listener : new ArrayList<>(listeners)) {
                listener.onInvited(sponsor, invitees, false, callType);
            }
        });
    }
}
