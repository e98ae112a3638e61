/*
 * Adapts a PWNotification to the IHYNotification interface. Title, text and icon URL are read from
 * the host, with empty text when they are null. The channel and notification id are fixed. A tap
 * intent is built only for a host that is an HYNotification with a non-null xSession, and it opens
 * ChatDetailActivity with that session.
 */
package com.cyvarel.live.app.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable

import com.solvevio.common.BaseApplication
import com.cyvarel.live.api.biz.notification.PWNotification
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.chat.push.hanlder.HYNotification
import com.cyvarel.live.util.android.AndroidLevelUtil
import com.cyvarel.live.util.notification.IHYNotification

class HyIMNotification(context: Context, host: PWNotification) : IHYNotification {

  /**
   * The channel name and id below are the prefix plus package name plus ".chat", joined with no
   * separator. For package a.b the id is notification_channel_ida.b.chat.
   */
  private val PKG = BaseApplication.getAppContext().packageName
  private val CHANNEL_SUFIX_NAME = "notification_channel_name"
  private val CHANNEL_SUFIX_ID = "notification_channel_id"
  private val CHANNEL_NAME_CHAT = CHANNEL_SUFIX_NAME + PKG + ".chat"
  private val CHANNEL_ID_CHAT = CHANNEL_SUFIX_ID + PKG + ".chat"
  private val mHostNotification: PWNotification = host
  private val mContext: Context = context

  override fun title(): CharSequence {
    return mHostNotification.contentTitle ?: ""
  }

  override fun contentMsg(): CharSequence {
    return mHostNotification.contentText ?: ""
  }

  override fun pendingIntent(): PendingIntent? {
    if (mHostNotification is HYNotification) {
      if (mHostNotification.xSession != null) {
        val intent = Intent(mContext, ChatDetailActivity::class.java)
        intent.putExtra("from", "HyIMNotification")
        intent.putExtra("session", mHostNotification.xSession as Parcelable)
        // Request code 0 is fixed, so FLAG_UPDATE_CURRENT puts the latest session into any
        // matching pending intent. FLAG_ONE_SHOT lets the intent be sent only once.
        return PendingIntent.getActivity(mContext, 0, intent, AndroidLevelUtil.wrapPendingIntentFlag(PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT))
      }
    }
    return null
  }

  override fun iconUrl(): CharSequence {
    return mHostNotification.iconUri?.toString() ?: ""
  }

  override fun channelName(): CharSequence {
    return CHANNEL_NAME_CHAT
  }

  override fun channelId(): CharSequence {
    return CHANNEL_ID_CHAT
  }

  override fun icon(): Bitmap? {
    return null
  }

  override fun notificationId(): Int {
    // The same id is returned by every instance, so all chat notifications built here share it.
    return 4097
  }
}
