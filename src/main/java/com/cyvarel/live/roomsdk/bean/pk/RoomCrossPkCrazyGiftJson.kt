package com.cyvarel.live.roomsdk.bean.pk

/**
 * The PK crazy gift carnival: its title, the room's level and the levels.
 */
data class RoomCrossPkCrazyGiftJson(
    val title: String? = null,
    val room_level: Int? = null,
    val level_info: List<RoomCrossPkCrazyGiftLevelInfoJson>? = null
)
