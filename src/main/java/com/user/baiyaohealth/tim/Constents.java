/*
 * Holds call type codes for one-to-one and multi-party audio and video calls, message description
 * keys, and mutable static state shared by the call code. FloatVideoWindowService reads the video
 * layout and current user id from here and sets and clears the floating window flag.
 */
package com.user.baiyaohealth.tim;

import com.user.baiyaohealth.tim.ui.TRTCVideoLayoutManager;

public class Constents {
    public static final String ONE_TO_ONE_AUDIO_CALL = "1";
    public static final String ONE_TO_MULTIPE_AUDIO_CALL = "2";
    public static final String ONE_TO_ONE_VIDEO_CALL = "3";
    public static final String ONE_TO_MULTIPE_VIDEO_CALL = "4";

    public static final String AUDIO_CALL_MESSAGE_DESC = "AUDIO_CALL_MESSAGE_DESC";
    public static final String VIDEO_CALL_MESSAGE_DESC = "VIDEO_CALL_MESSAGE_DESC";
    public static final String AUDIO_CALL_MESSAGE_DECLINE_DESC = "AUDIO_CALL_MESSAGE_DECLINE_DESC";
    public static final String VIDEO_CALL_MESSAGE_DECLINE_DESC = "VIDEO_CALL_MESSAGE_DECLINE_DESC";
    /**
     * Must be set before FloatVideoWindowService binds, because the service looks up video views
     * through it.
     */
    public static TRTCVideoLayoutManager mVideoViewLayout;
    /**
     * When a user id equals this value, the floating window moves that user's video as a GL
     * surface view rather than a TextureView.
     */
    public static String currentUserID="";
    public static boolean isShowFloatWindow;
    public static long audioCallStartTime;
}
