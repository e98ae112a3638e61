package com.cyvarel.live.roomsdk.bean.pk

/**
 * A room's progress in a PK steal: the gifts sent, the gifts one steal takes, the score one steal
 * moves and how many steals it made.
 */
data class RoomCrossPkStealInfoJson(
    val room_id: Long? = null,
    val total_gift_count: Long = 0,
    val unit_gift_count: Long = 0,
    val unit_score: Int = 0,
    val num_of_steal: Int = 0
)
