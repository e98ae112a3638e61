/*
 * Registers the app's two notification channels and posts or removes notifications through the
 * system NotificationManager. getInstance lazily builds one shared wrapper around the application
 * context, and building it is what creates the channels, so posting to either channel id relies on
 * getInstance having run at least once. showNotification uses that application context, while the
 * static cancel and channel-deletion helpers use whatever context the caller passes in.
 */
package com.cyvarel.live.app.infra.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import com.solvevio.common.BaseApplication;

@SuppressWarnings("all")
public final class PushNotification extends ContextWrapper {

    private static PushNotification INSTANCE;

    public static final String DOWNLOAD_CHANNEL = "download";
    public static final String NOTIFY_CHANNEL = "notification";

    /**
     * The instance is built on the first call and reused afterwards, so the channel setup in the
     * constructor runs once per process.
     */
    public static PushNotification getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PushNotification(BaseApplication.getAppContext());
        }
        return INSTANCE;
    }

    private PushNotification(Context context) {
        super(context);

        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            // Android keeps the settings of a channel that already exists on a device, so changing
            // the importance, vibration or lights here does not alter a channel created earlier
            // under the same id.
            NotificationChannel download = new NotificationChannel(DOWNLOAD_CHANNEL, DOWNLOAD_CHANNEL,
                NotificationManager.IMPORTANCE_MIN);
            download.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            download.enableVibration(false);
            download.enableLights(true);
            manager.createNotificationChannel(download);

            NotificationChannel notification = new NotificationChannel(NOTIFY_CHANNEL, NOTIFY_CHANNEL,
                NotificationManager.IMPORTANCE_HIGH);
            notification.enableVibration(true);
            notification.enableLights(true);
            notification.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(notification);
        }
    }

    public void showNotification(int id, Notification notification) {
        NotificationManager m = (NotificationManager) BaseApplication.getAppContext()
                                                                     .getSystemService(NOTIFICATION_SERVICE);
        if (m != null) {
            m.notify(id, notification);
        }
    }

    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    public static void cancelAll(Context ctx) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    public static void deleteNotificationChannel(Context ctx, String channelId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        nMgr.deleteNotificationChannel(channelId);
    }

}
