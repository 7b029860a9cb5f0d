/*
 * Shows each incoming push message as a system notification. onStartCommand parses the JSON string
 * in the "UmengMsg" extra into a push message. If a message was shown before, it reports that one
 * as dismissed to the push SDK's tracker, then builds and posts the new notification. The static
 * lastMessage field carries the previous message between calls and is replaced on each show.
 * Tapping the notification sends a broadcast to NotificationBroadcast with the raw message JSON
 * and action 10; dismissing it sends action 11.
 */
package com.user.baiyaohealth.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.broadcast.NotificationBroadcast;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends Service {
    /**
     * Static, so it persists between start commands; it stays null until the first notification is
     * shown.
     */
    public static UMessage lastMessage=null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification(UMessage message) {
        Random mGenerator = new Random(System.nanoTime());
        // A random id gives each push its own notification instead of replacing the previous one;
        // seeding with nanoTime varies the seed between calls.
        int mNotificationId = mGenerator.nextInt();
        lastMessage = message;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On Android 8.0 and later a notification needs a channel; creating the same channel id
        // again on each call is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mNotificationChannel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.enableLights(true);
            mNotificationChannel.setLightColor(Color.parseColor("#27B9E8"));
            mNotificationChannel.setShowBadge(true);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
            mBuilder = new NotificationCompat.Builder(NotificationService.this, "PUSH_NOTIFY_ID");
        } else {
            // Below Android 8.0, the builder gets no channel id.
            mBuilder = new NotificationCompat.Builder(NotificationService.this, (String) null);
        }
        mBuilder.setContentTitle(message.title);
        mBuilder.setContentText(message.text);
        mBuilder.setTicker(message.ticker);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(R.drawable.logo);
        mBuilder.setAutoCancel(true);

        // The tap and delete intents are set directly on the built Notification's fields rather
        // than through the builder.
        Notification notification = mBuilder.build();
        PendingIntent clickPendingIntent = buildContentIntent(this, message);
        notification.deleteIntent = buildDeleteIntent(this, message);
        notification.contentIntent = clickPendingIntent;
        mNotificationManager.notify(mNotificationId, notification);
    }

    public PendingIntent buildContentIntent(Context context, UMessage msg) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setClass(context, NotificationBroadcast.class);
        broadcastIntent.putExtra("MSG", msg.getRaw().toString());
        broadcastIntent.putExtra("ACTION", 10);
        // The current time as request code, with the delete intent using time plus one, keeps the
        // two PendingIntents distinct. FLAG_CANCEL_CURRENT drops any earlier matching one, so the
        // extras are always this message's.
        return PendingIntent.getBroadcast(context, (int)System.currentTimeMillis(), broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent buildDeleteIntent(Context context, UMessage msg) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setClass(context, NotificationBroadcast.class);
        broadcastIntent.putExtra("MSG", msg.getRaw().toString());
        broadcastIntent.putExtra("ACTION", 11);
        // The plus one keeps this request code different from the tap intent's, which is made in
        // the same millisecond range.
        return PendingIntent.getBroadcast(context, (int)(System.currentTimeMillis()+1), broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can redeliver a null intent on restart; it goes straight to the default
        // handling without showing anything.
        if(intent==null){
            return super.onStartCommand(intent, flags, startId);
        }
        String msg = intent.getStringExtra("UmengMsg");
        // Malformed JSON is logged, and no notification is shown and nothing is reported to the
        // tracker.
        try {
            JSONObject object = new JSONObject(msg);
            UMessage umessage = new UMessage(object);
            // When a notification was shown before, the previous message is cleared and reported
            // as dismissed before the new one is shown.
            if(lastMessage!=null){
                UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(lastMessage);
            }
            showNotification(umessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
