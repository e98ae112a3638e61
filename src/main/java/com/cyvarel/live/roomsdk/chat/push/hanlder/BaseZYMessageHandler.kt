package com.cyvarel.live.roomsdk.chat.push.hanlder

/**
 * The base of the long-connection message handlers. It keeps the users whose messages are held
 * back (blocked by the current user): their chats are stored without adding to the unread
 * count, and their pushes are not shown.
 */
open class BaseZYMessageHandler {
    companion object {
        private val preventIds = HashSet<Long>()

        @JvmStatic
        fun isPrevent(userId: Long): Boolean = synchronized(preventIds) { userId in preventIds }

        @JvmStatic
        fun setPrevent(userId: Long, prevent: Boolean) {
            synchronized(preventIds) {
                if (prevent) preventIds.add(userId) else preventIds.remove(userId)
            }
        }
    }
}
