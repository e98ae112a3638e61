package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import com.cyvarel.live.roomsdk.chat.push.data.XType
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB

/**
 * The chat group rows of the local chat list.
 */
object ChatGroupListHelper {
    /** Clears the unread count of the group's row once its page is opened. */
    @JvmStatic
    fun setChatGroupReaded(groupId: Long) {
        if (groupId <= 0) return
        val session = XMessageDB.getSessionBySid(XType.GROUP_CHAT_ENTRANCE, groupId) ?: return
        session.unread = 0
        XMessageDB.updateLocalSession(session)
    }
}
