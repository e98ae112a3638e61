/*
 * Holds a nullable list of RoomOnlineUserItem, defaulting to null rather than empty.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomOnlineUserListJson(
        val list: List<RoomOnlineUserItem>? = null
)
