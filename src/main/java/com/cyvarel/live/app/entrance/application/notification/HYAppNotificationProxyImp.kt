/*
 * Shows and cancels system notifications described by an IHYNotification. show creates the
 * notification channel when it is missing, then builds the notification with title, text, icons
 * and tap intent. It posts the notification at once, or, when an icon URL is given, downloads the
 * image through FrescoUtils and posts from the download callback with that image as the large
 * icon. The descriptor's notification id is the key for both posting and cancel.
 */
package com.cyvarel.live.app.entrance.application.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cyvarel.live.R
import com.cyvarel.live.base.infra.util.img.FrescoUtils
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.notification.IHYNotification
import com.cyvarel.live.util.notification.IHYNotificationProxy
import java.io.File

class HYAppNotificationProxyImp : IHYNotificationProxy {
    override fun show(context: Context, notification: IHYNotification) {
        val notificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        val channel = notificationManagerCompat.getNotificationChannel(
            notification.channelId().toString()
        )
        // The channel is created only when missing, so the name and importance given here apply
        // only on first creation.
        if (channel == null) {
            notificationManagerCompat.createNotificationChannel(
                NotificationChannel(
                    notification.channelId().toString(), notification.channelName(),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val builder = NotificationCompat.Builder(context, notification.channelId().toString())
        builder.setContentTitle(notification.title())
            .setContentText(notification.contentMsg())
            .setSmallIcon(R.mipmap.icon_notification_logo)
            .setAutoCancel(true)
            .setLargeIcon(notification.icon())
            .setContentIntent(notification.pendingIntent())
        // Sound, vibration and light defaults apply only while the app is in the background; in
        // the foreground they are cleared with 0.
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            builder.setDefaults(Notification.DEFAULT_ALL)
        } else {
            builder.setDefaults(0)
        }
        // Without an icon URL the notification is posted at once, with the icon() bitmap as the
        // large icon.
        if (notification.iconUrl().isNullOrEmpty()) {
            notificationManagerCompat.notify(notification.notificationId(), builder.build())
            return
        }
        // With a URL, posting happens only inside the download callback. The decoded file replaces
        // the icon() large icon, so the notification appears after the download finishes.
        FrescoUtils.downloadImage(notification.iconUrl().toString()) { dataSourcePath: File ->
            builder.setLargeIcon(
                BitmapFactory.decodeFile(dataSourcePath.getPath())
            )
            notificationManagerCompat.notify(notification.notificationId(), builder.build())
        }
    }

    /**
     * Cancels by the same id that show passed to notify.
     */
    override fun cancel(context: Context, notification_id: Int) {
        val notificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        notificationManagerCompat.cancel(notification_id)
    }
}
