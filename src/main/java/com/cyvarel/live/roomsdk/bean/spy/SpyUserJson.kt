package com.cyvarel.live.roomsdk.bean.spy

/**
 * A player of the spy game: the member, the mic they sit on (pos, 0 for the host mic), their
 * word and whether they are the undercover, and their state in the round (2 ready, 4 or 9
 * speaking, 11 or 12 out).
 */
data class SpyUserJson(
    val mid: Long = 0L,
    val pos: Int? = null,
    val status: Int? = null,
    val undercover: Boolean = false,
    val word: String? = null
)
