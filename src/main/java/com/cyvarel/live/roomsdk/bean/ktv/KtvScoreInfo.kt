package com.cyvarel.live.roomsdk.bean.ktv

/**
 * The score of a finished song: the score, its level (S, A, ...) with the honor title it earns,
 * and the comments to pick one from.
 */
data class KtvScoreInfo(
    val score: Long? = null,
    val level: String? = null,
    val honor: String? = null,
    val comments: List<KtvSongComment>? = null
)
