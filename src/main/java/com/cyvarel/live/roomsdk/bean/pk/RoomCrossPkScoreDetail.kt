/*
 * Gives a room's score and crazy_gift_score, with optional top3_charm and top3_rich lists that
 * default to null.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkScoreDetail(
    val room_id: Long,
    val score: Long,
    val crazy_gift_score: Long,
    val top3_charm: List<Top3Charm>? = null,
    val top3_rich: List<Top3Rich>? = null
)
