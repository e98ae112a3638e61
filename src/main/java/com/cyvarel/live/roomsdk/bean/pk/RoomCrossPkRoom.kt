/*
 * Immutable room entry whose id and auto-match flag are required, while icon and name may be null.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkRoom(
        val room_icon: String? = null,
        val room_id: Long,
        val room_name: String? = null,
        val is_auto_match: Boolean,
)
