/*
 * One room list entry with mutable room and anchor info, an invited flag defaulting to false, and
 * an optional invitation id.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkRoomListItemJson(
    var room_info: RoomCrossPkRoomInfo? = null,
    var anchor: RoomCrossPkAnchorInfo? = null,
    var has_invited: Boolean = false,
    var invitation_id: Long? = null,
)
