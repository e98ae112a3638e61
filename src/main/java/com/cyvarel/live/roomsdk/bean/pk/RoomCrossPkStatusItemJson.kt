package com.cyvarel.live.roomsdk.bean.pk

/**
 * A prop window of a cross-room PK (steal, sarcasm): whether it is on, its icon, note and link,
 * and the second of the PK it opens at and how long it lasts.
 */
data class RoomCrossPkStatusItemJson(
    val id: Long? = null,
    val enable: Boolean? = null,
    val icon: String? = null,
    val annotation: String? = null,
    val jump_url: String? = null,
    val second: Long = 0,
    val duration: Long = 0
)
