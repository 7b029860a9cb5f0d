// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (the served common 9.8.9 classes fail JVM verification
// here): events go to Umeng's servers, which are not here, so they are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, java.util.Map<String, String> attributes) {
        Log.d("MobclickAgent", "event " + eventId + " " + attributes);
    }

    public static void onProfileSignIn(String userId) {
        Log.d("MobclickAgent", "sign in " + userId);
    }

    public static void onProfileSignOff() {
        Log.d("MobclickAgent", "sign off");
    }
}
