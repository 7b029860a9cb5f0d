// Stand-in for Umeng push's com.umeng.message.PushAgent (the served push 6.0.1 classes lack JVM stack map frames and
// fail verification on this host; loaded anyway, register never answers here). There is no push service on this
// host: register answers onFailure on the main thread, and no message is ever delivered.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> serviceClass) {
    }

    public void register(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "no push service"));
    }
}
