/*
 * Reports whether a user was kicked out, with an optional message.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomKickOutStatusJson(
    var is_kick_out: Boolean = false,
    var msg: String? = null
)
