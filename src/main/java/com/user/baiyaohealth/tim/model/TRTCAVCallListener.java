/*
 * Callbacks for call-service events. TRTCAVCallImpl keeps the registered listeners and, in
 * receiveInvitation, calls onInvited on the main thread with isFromGroup false and the signed-in
 * user as the only invitee.
 */
package com.user.baiyaohealth.tim.model;

import java.util.List;
import java.util.Map;

/**
 * Events of the TRTC audio/video call service (stands in for Tencent's TRTC calling listener).
 */
public interface TRTCAVCallListener {
    void onError(int code, String msg);

    /**
     * userIdList holds the invitees, and receiveInvitation passes callType through unchanged.
     */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
