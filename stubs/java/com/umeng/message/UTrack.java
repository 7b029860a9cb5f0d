// Stand-in for Umeng push's com.umeng.message.UTrack (the served classes fail JVM verification here): message
// statistics go to Umeng's servers, which are not here, so they are only logged.
package com.umeng.message;

import android.content.Context;
import android.util.Log;
import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgClick(UMessage message) {
        Log.d("UTrack", "click " + message.title);
    }

    public void trackMsgDismissed(UMessage message) {
        Log.d("UTrack", "dismissed " + message.title);
    }
}
