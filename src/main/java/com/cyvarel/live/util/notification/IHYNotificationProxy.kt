/*
 * Shows a given notification, or cancels one by its numeric id.
 */
package com.cyvarel.live.util.notification

import android.content.Context

interface IHYNotificationProxy {

  fun show(context: Context, notification: IHYNotification)
  fun cancel(context: Context, notification_id: Int)
  
}
