/*
 * Describes one notification: its channel id and name, optional title, message text, tap intent,
 * numeric id, and an icon given as a bitmap or a URL.
 */
package com.cyvarel.live.util.notification

import android.app.PendingIntent
import android.graphics.Bitmap

interface IHYNotification {

  fun channelId(): CharSequence
  fun channelName(): CharSequence

  fun title(): CharSequence?
  fun contentMsg(): CharSequence

  fun pendingIntent(): PendingIntent?

  fun notificationId(): Int

  fun icon(): Bitmap?

  fun iconUrl(): CharSequence?

}
