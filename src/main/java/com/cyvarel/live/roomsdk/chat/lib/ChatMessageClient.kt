/*
 * Gives callers one entry point to chat badge counts, stored sessions and fan notifications,
 * passing each call straight to BadgeManager, FansDatabaseHelper or XMessageDB. BadgeManager
 * returns fan notifications as JSON strings, and they are parsed into Fans objects here.
 */
package com.cyvarel.live.roomsdk.chat.lib

import com.cyvarel.live.roomsdk.chat.message.fans.model.Fans
import com.cyvarel.live.roomsdk.chat.message.fans.model.FansDatabaseHelper
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.ui.badge.BadgeManager
import com.cyvarel.live.util.json.JsonUtil

object ChatMessageClient {

    @JvmStatic
    fun getInstance(): ChatMessageClient = this

    fun reloadBadge() {
        BadgeManager.reload()
    }

    fun getChatCount(): Int = BadgeManager.getChatCount()

    fun getFansCount(): Int = BadgeManager.getFansCount()

    fun makeFansReadStatus(userId: Long) {
        FansDatabaseHelper.makeReadStatus(userId)
    }

    fun loadSessions(type: Int): List<XSession> = XMessageDB.loadSessions(type)

    fun loadSessions(type: Int, limit: Int, offset: Int): MutableList<XSession> =
        XMessageDB.loadSessions(type, limit, offset)

    fun getNotifyFan(): Fans? =
        JsonUtil.parseObject(BadgeManager.getNotifyMessage(), Fans::class.java)

    fun getUnreadNotifyMessages(): List<Fans> {
        val list = ArrayList<Fans>()
        // The results keep the order in which BadgeManager returns the strings.
        for (message in BadgeManager.getUnreadNotifyMessages()) {
            list.add(JsonUtil.parseObject(message, Fans::class.java))
        }
        return list
    }

    fun getAllFansMessages(): List<Fans> {
        val list = ArrayList<Fans>()
        for (message in BadgeManager.getAllFansMessages()) {
            list.add(JsonUtil.parseObject(message, Fans::class.java))
        }
        return list
    }

    /**
     * Parses every stored fan message only to take the first one; an empty list gives null.
     */
    fun getLastNotifyFan(): Fans? = getAllFansMessages().firstOrNull()
}
