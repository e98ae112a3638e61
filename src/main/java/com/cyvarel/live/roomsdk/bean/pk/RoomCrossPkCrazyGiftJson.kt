package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.room.MsgJson

/**
 * The PK crazy gift carnival: its title message, each PK room's level and the levels.
 */
data class RoomCrossPkCrazyGiftJson(
    val title: MsgJson? = null,
    val room_level: List<RoomCrossPkRoomLevelJson>? = null,
    val level_info: List<RoomCrossPkCrazyGiftLevelInfoJson>? = null
)
