/*
 * Posts one notification per push message from the application context and creates the
 * high-importance channel when it is missing. Each notification carries an explicit broadcast
 * keyed by its notify id, so a tap hands that message's content JSON to the click receiver. The
 * message is marked notified once posted.
 */
package com.cyvarel.live.base.push.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

/**
 * Shows a received push as a system notification. Tapping it sends the push payload to the app's
 * PushClickReceiver (extra "content"), which opens the payload's url.
 */
public final class PushNotification {

    private static final String CLICK_RECEIVER = "com.cyvarel.live.app.infra.push.PushClickReceiver";
    private static final String EXTRA_CONTENT = "content";

    private static volatile PushNotification sInstance;

    public static PushNotification getInstance() {
        // Double-checked locking: the volatile field lets callers that see an instance skip the
        // lock, and the second check stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (PushNotification.class) {
                if (sInstance == null) {
                    sInstance = new PushNotification();
                }
            }
        }
        return sInstance;
    }

    private PushNotification() {
    }

    /** Posts the message under its notifyId (else its id's hash); the bitmap, when given, is the large icon. */
    public void show(PushMessage message, Bitmap bitmap) {
        if (message == null) {
            return;
        }
        Context context = BaseApplication.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The builder below names this channel, and a notification posted to a channel that does
        // not exist is not shown.
        if (manager.getNotificationChannel(Push.POST_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(Push.POST_CHANNEL_ID, Push.POST_CHANNEL,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // If notifyId is 0 and id is "abc", the key is "abc".hashCode(). If id is null too,
        // createTime is cast to int, which keeps its low 32 bits. A repeated key replaces the
        // earlier notification.
        int notifyId = message.notifyId != 0 ? message.notifyId
                : (message.id != null ? message.id.hashCode() : (int) message.createTime);

        Intent click = new Intent().setClassName(context, CLICK_RECEIVER);
        click.putExtra(EXTRA_CONTENT, message.content != null ? message.content.toString() : "{}");
        // With notifyId as the request code, each notification has its own PendingIntent, and
        // FLAG_UPDATE_CURRENT puts the newest content into one that shares a code.
        PendingIntent pending = PendingIntent.getBroadcast(context, notifyId, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context, Push.POST_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.description)
                .setContentIntent(pending)
                .setAutoCancel(true);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        manager.notify(notifyId, builder.build());
        // Set only after notify; an early return above leaves the message unmarked.
        message.isNotified = true;
    }
}
