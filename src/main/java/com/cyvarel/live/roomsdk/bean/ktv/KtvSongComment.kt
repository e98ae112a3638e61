package com.cyvarel.live.roomsdk.bean.ktv

/**
 * A comment drifting over the KTV result: a text and an emoji.
 */
data class KtvSongComment(
    val text: String? = null,
    val emoji: String? = null
)
