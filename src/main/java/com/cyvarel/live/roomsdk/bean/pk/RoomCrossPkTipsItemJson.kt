package com.cyvarel.live.roomsdk.bean.pk

/**
 * A timed part of a cross-room PK (first blood, crazy gift, matching...): its id, title, icon
 * and note, the second of the PK it starts at, how long it lasts, its tips and the sub-parts it
 * splits into.
 */
data class RoomCrossPkTipsItemJson(
    val id: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val annotation: String? = null,
    val second: Int = 0,
    val duration: Int = 0,
    val tips: ArrayList<String>? = null,
    val children: List<RoomCrossPkTipsItemJson>? = null
)
