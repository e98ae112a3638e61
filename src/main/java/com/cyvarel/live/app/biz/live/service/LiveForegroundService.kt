/*
 * Shows an ongoing notification titled with the current live room's title and promotes the service
 * to the foreground with it. The service stops itself when ACTION_FINISH_SERVICE is broadcast.
 * onCreate registers the receiver and onDestroy unregisters it, so the two calls bound its
 * lifetime. Each onStartCommand rebuilds the channel and notification, posts it when notification
 * permission is granted and calls startForeground under the same id.
 */
package com.cyvarel.live.app.biz.live.service

import android.Manifest
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cyvarel.live.R
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.AndroidLevelUtil
import com.cyvarel.live.util.log.HyLog

class LiveForegroundService : Service() {
  /**
   * Any broadcast matching the filter, which holds only ACTION_FINISH_SERVICE, stops the service.
   */
  private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      stopSelf()
    }
  }

  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onCreate() {
    super.onCreate()
    val intentFilter = IntentFilter()
    intentFilter.addAction(ACTION_FINISH_SERVICE)
    HyLog.d(TAG, "LiveForegroundService onCreate SDK_VERSION:" + Build.VERSION.SDK_INT)
    // On API 33 and above the receiver is registered as not exported, so broadcasts from other
    // apps do not reach it.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(mBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(mBroadcastReceiver, intentFilter)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterReceiver(mBroadcastReceiver)
  }

  /**
   * The intent is not read, so the null intent that START_STICKY restarts deliver is handled the
   * same way.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val notificationManager = NotificationManagerCompat.from(this)
    val notificationIntent = Intent(applicationContext, MainActivity::class.java).apply {
      putExtra("extra_key_from", FROM_FOREGROUND_SERVICE)
    }
    // With request code 0 and FLAG_UPDATE_CURRENT, the same PendingIntent is reused and its extras
    // are updated on each start.
    val pendingIntent = PendingIntent.getActivity(
      applicationContext, 0,
      notificationIntent, AndroidLevelUtil.wrapPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
    )
    val channelName = this.getString(R.string.foreground_channel_wf)
    // Creating a channel whose id already exists does not change its importance, so repeated calls
    // leave user settings in place.
    val nc = NotificationChannel(
      CHANNEL_ID,
      channelName,
      NotificationManager.IMPORTANCE_DEFAULT
    )
    nc.enableLights(false)
    nc.setShowBadge(false)
    // VISIBILITY_SECRET hides the notification on the lock screen.
    nc.lockscreenVisibility = Notification.VISIBILITY_SECRET

    notificationManager.createNotificationChannel(nc)

    val roomData = RoomData.getRoomJson()
    // When no room data is present, an empty title is formatted.
    val liveTitle = roomData?.title ?: ""
    val notificationTitle = R.string.notification_title_format.toLocalString(liveTitle)
    val notificationText = R.string.notification_text.toLocalString
    val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_notification)
      .setContentTitle(notificationTitle)
      .setContentText(notificationText)
      .setContentIntent(pendingIntent)
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    // This notify is skipped without the permission, but startForeground below is still called.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
      notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
    // From Android 12, starting a foreground service from the background can throw; the exception
    // is logged and the service keeps running without foreground status.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      try {
        startForeground(NOTIFICATION_ID, builder.build())
      } catch (e: ForegroundServiceStartNotAllowedException) {
        HyLog.d(TAG, e, true)
      }
    } else {
      startForeground(NOTIFICATION_ID, builder.build())
    }
    return START_STICKY
  }

  companion object {
    const val ACTION_FINISH_SERVICE = "live.action_finish_service"

    const val FROM_FOREGROUND_SERVICE = "foreground_service"

    private const val CHANNEL_ID = "com.cyvarel.live.liveforegroundservice"

    /**
     * The same id is used for notify and startForeground, so both show one notification.
     */
    private const val NOTIFICATION_ID = 112

    const val TAG = "LiveForegroundService"
  }
}
