package com.cyvarel.live.roomsdk.bean.ktv

/**
 * A song's climax part, in milliseconds from the start.
 */
data class KtvSongHighPart(
    val end_time: Int = 0,
    val start_time: Int = 0
)
