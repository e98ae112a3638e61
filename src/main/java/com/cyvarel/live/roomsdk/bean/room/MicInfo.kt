package com.cyvarel.live.roomsdk.bean.room

/**
 * A mic of the room as the join and base info list them: its position and the member on it.
 */
data class MicInfo(
    val pos: Int = 0,
    val mid: Long = 0L
)
