package com.cyvarel.live.roomsdk.chat.ui.badge

import com.cyvarel.live.roomsdk.chat.message.fans.model.FansDatabaseHelper
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB

/**
 * The counts behind the message badges: unread chats (summed over the visible sessions) and
 * new fans, and the stored fans notifications as JSON strings. reload() counts again after the
 * store changed; the counts are read from the store when first asked for.
 */
object BadgeManager {
    @Volatile
    private var chatCount = -1

    @Volatile
    private var fansCount = -1

    fun reload() {
        chatCount = XMessageDB.loadSessions(1).sumOf { it.unread }
        fansCount = FansDatabaseHelper.getFansCount()
    }

    fun getChatCount(): Int {
        if (chatCount < 0) reload()
        return chatCount
    }

    fun getFansCount(): Int {
        if (fansCount < 0) reload()
        return fansCount
    }

    fun getNotifyMessage(): String? = FansDatabaseHelper.getFansMessage()

    fun getUnreadNotifyMessages(): List<String> = FansDatabaseHelper.getUnreadFansMessages()

    fun getAllFansMessages(): List<String> = FansDatabaseHelper.getAllFansMessages()
}
