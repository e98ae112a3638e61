/*
 * Immutable holder of a nullable mid and name, both defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomOnlineUserItem(
        val mid: Long? = null,
        val name: String? = null
)
