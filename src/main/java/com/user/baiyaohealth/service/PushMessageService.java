/*
 * Receives push messages from the push SDK and forwards each message body, unchanged, to
 * NotificationService under the "UmengMsg" extra, where it is parsed and shown.
 */
package com.user.baiyaohealth.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class PushMessageService extends UmengMessageService {
    private String TAG = getClass().getSimpleName();

    @Override
    public void onMessage(Context context, Intent intent) {

        String umMsg = intent.getStringExtra("body");
        Intent svc = new Intent();
        svc.setClass(context, NotificationService.class);
        svc.putExtra("UmengMsg", umMsg);
        context.startService(svc);
    }
}
