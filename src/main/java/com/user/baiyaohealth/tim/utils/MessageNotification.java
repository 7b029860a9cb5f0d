/*
 * Shows the app's incoming-call notification and later updates it in place. A single instance,
 * built when the class loads, holds the NotificationManager, a Handler and the most recent
 * Notification.Builder. notifyCall builds that builder and posts the ringing notification.
 * notifyTitle must come after it, because it reuses the same builder to post an in-call
 * notification under the same tag and id. On Android 8.0 and later the system applies the ringing
 * timeout; on older releases the Handler does, and cancelTimeout or notifyTitle clears that
 * pending timeout.
 */
package com.user.baiyaohealth.tim.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;

public class MessageNotification {
    /**
     * Created when the class loads, so AppContext must already return a context by then.
     */
    private static MessageNotification sNotification = new MessageNotification();

    private static final int NOTIFICATION_ID_COMMON = 0x208;
    private static final int NOTIFICATION_ID_CALL   = 0x209;
    private static final String NOTIFICATION_CHANNEL_COMMON = "tuikit_common_msg";
    private static final String NOTIFICATION_CHANNEL_CALL   = "tuikit_call_msg";


    /**
     * Ringing timeout in milliseconds: 30 × 1000 = 30000, or 30 seconds.
     */
    private static final int DIALING_DURATION = 30 * 1000;
    private static final String TAG = "MessageNotification";

    /**
     * The no-argument Handler binds to the looper of the thread that runs the class initializer.
     */
    private Handler mHandler = new Handler();
    private Context mContext;
    private NotificationManager mManager;

    /** Private constructor */
    private MessageNotification(){
        mContext = AppContext.getInstance();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a manager no channel is created, and notifyCall later returns early on the same
        // check.
        if (null == mManager) {
            Log.e(TAG, "get NotificationManager failed");
            return;
        }

        // 创建通知栏通道
        createNotificationChannel(true);
    }

    /**
     * 创建通知渠道
     */
    private void createNotificationChannel(boolean call) {
        if (null == mManager) {
            return;
        }
        // Channels exist only from API 26; older releases take sound and vibration from each
        // notification instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (call) {
                // 针对8.0以后的版本。如果没有新建一个通知渠道，是显示不了通知的
                channel = new NotificationChannel(NOTIFICATION_CHANNEL_CALL,
                        "音视频邀请消息通知",
                        NotificationManager.IMPORTANCE_HIGH);
                // The channel has no sound but still vibrates with this pattern: wait 0 ms,
                // vibrate 1000 ms, pause 1000 ms.
                channel.setSound(null, null);
                channel.setDescription("当程序处于后台时新的来电消息会通过通知栏提醒用户");
                channel.setVibrationPattern(new long[]{0, 1000, 1000 });
            } else {
                channel = new NotificationChannel(NOTIFICATION_CHANNEL_COMMON,
                        "新普通消息通知",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("当程序处于后台时新消息会通过通知栏提醒用户");
            }
            channel.enableVibration(true);
            channel.enableLights(false);
            mManager.createNotificationChannel(channel);
        }
    }

    public static MessageNotification getInstance() {
        return sNotification;
    }

    /**
     * 取消通知
     */
    public void cancelAll() {
        // Removes every notification this app has posted, not only the call notification.
        mManager.cancelAll();
    }

    public void cancelTimeout() {
        // A null token removes every pending callback, including the 30-second cancel that
        // notifyCall posts on older releases.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void notifyCall() {
        if (null == mManager) {
            return;
        }
        // Drops a timeout left over from an earlier call, so it cannot cancel this new
        // notification early.
        mHandler.removeCallbacksAndMessages(null);

        final int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_CALL);
            // On 8.0 and later the system removes the notification after 30 seconds, so no Handler
            // timeout is posted.
            builder.setTimeoutAfter(DIALING_DURATION);
        }else{
            builder = new Notification.Builder(mContext);
        }

        builder.setTicker("收到一条新消息").setWhen(System.currentTimeMillis());
        builder.setContentTitle("视频通话");
        builder.setContentText("点击打开");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //点击跳转逻辑
        Intent intentClick = new Intent(mContext, MainActivity.class);
        intentClick.putExtra("isCalling",true);//通话类型 true 通话中
        intentClick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uptime as the request code gives each call its own PendingIntent instead of updating a
        // shared one.
        PendingIntent pendingIntent =
                 PendingIntent.getActivity(mContext, (int) SystemClock.uptimeMillis(), intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_ALL);// 声音默认
        builder.setVibrate(new long[] {0}); //对应的震动策略
        builder.setSound(null); //对应的声音动作

        Notification notification = builder.build();
        notification.sound = null;
        // This assignment replaces every flag the builder set and leaves only the no-clear flag,
        // so the user cannot swipe the notification away.
        notification.flags = Notification.FLAG_NO_CLEAR;//防止触摸消除通知
        // setTimeoutAfter does not exist before 8.0, so the Handler cancels after 30 seconds, and
        // cancelAll then clears all of the app's notifications.
        if (sdkInt < Build.VERSION_CODES.O) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancelAll();
                }
            }, DIALING_DURATION);
        }

        // The tag and id must match the cancel call in notifyTitle, so that the in-call
        // notification replaces this one.
        mManager.notify(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL, notification);

    }
    /**
     * notifyCall assigns this builder and notifyTitle reuses it; it stays null until notifyCall
     * has reached this point.
     */
    Notification.Builder builder;
    /**
     * Cancels the ringing notification and any pending Handler timeout, then reposts the builder
     * with in-call text; call it only after notifyCall.
     */
    public void notifyTitle() {
        mManager.cancel(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL);
        mHandler.removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setTimeoutAfter(0);
        }
        builder.setContentText("正在通话中");
        builder.setDefaults(8);
        builder.setVibrate(new long[] {0}); //对应的震动策略
        Notification notification = builder.build();
        // Both fields are overwritten after building, so the builder's defaults become DEFAULT_ALL
        // and the earlier no-clear flag is dropped.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        notification.defaults = Notification.DEFAULT_ALL;
        mManager.notify(NOTIFICATION_CHANNEL_CALL, NOTIFICATION_ID_CALL, notification);

    }
}
