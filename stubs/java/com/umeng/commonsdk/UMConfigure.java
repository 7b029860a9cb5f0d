// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (the served common 9.8.9 classes fail JVM verification here):
// there is no Umeng server here, so initialising only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "no Umeng server; device type " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
