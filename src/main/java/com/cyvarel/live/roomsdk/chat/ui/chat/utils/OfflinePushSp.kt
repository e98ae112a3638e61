/*
 * Records when the notification-permission dialog and banner were last shown, and the id of the
 * last dismissed notify bubble, in a private prefs file of its own. The save methods stamp
 * System.currentTimeMillis(), and each getter returns 0 when nothing has been saved.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.Context
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object OfflinePushSp {
    /**
     * 存放的sp文件的名称
     */
    private val NAME = BuildEnv.makeSdkPrefName("offline_push")

    /**
     * Opened when the object is first touched, so the application context must be ready by then.
     */
    private val sp = XLApplicationBase.getContext()
        .getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private const val OFFLINE_PUSH_DIALOG_SHOW_TIMESTAMP =
        "offline_push_dialog_show_timestamp"

    fun saveNotifyPermissionDialogShowTimestamp() {
        sp.edit().putLong(
            OFFLINE_PUSH_DIALOG_SHOW_TIMESTAMP,
            System.currentTimeMillis()
        ).apply()
    }


    /**
     * A result of 0 means the dialog has not been recorded as shown.
     */
    fun getNotifyPermissionDialogShowTimestamp(): Long {
        return sp.getLong(
            OFFLINE_PUSH_DIALOG_SHOW_TIMESTAMP,
            0L
        )
    }

    private const val OFFLINE_PUSH_BANNER_SHOW_TIMESTAMP =
        "offline_push_banner_show_timestamp"

    fun saveNotifyPermissionBannerShowTimestamp() {
        sp.edit().putLong(
            OFFLINE_PUSH_BANNER_SHOW_TIMESTAMP,
            System.currentTimeMillis()
        ).apply()
    }

    fun getNotifyPermissionBannerShowTimestamp(): Long {
        return sp.getLong(
            OFFLINE_PUSH_BANNER_SHOW_TIMESTAMP,
            0L
        )
    }

    private const val CHAT_NOTIFY_BUBBLE_DISMISS_NOTIFY_ID =
        "chat_notify_bubble_dismiss_notify_id"

    /**
     * Overwrites the previous id, so only the latest one is kept.
     */
    fun saveNotifyBubbleDismissNotifyId(notifyId: Long) {
        sp.edit().putLong(
            CHAT_NOTIFY_BUBBLE_DISMISS_NOTIFY_ID,
            notifyId
        ).apply()
    }

    fun getNotifyBubbleDismissNotifyId(): Long {
        return sp.getLong(
            CHAT_NOTIFY_BUBBLE_DISMISS_NOTIFY_ID,
            0L
        )
    }
}
