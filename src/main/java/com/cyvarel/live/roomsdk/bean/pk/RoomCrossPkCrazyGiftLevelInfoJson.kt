package com.cyvarel.live.roomsdk.bean.pk


/**
 * A level of the PK crazy gift carnival: its score threshold, the gifts it gives, and whether
 * reaching it posts a public-screen message and plays the carnival animation.
 */
data class RoomCrossPkCrazyGiftLevelInfoJson(
    val level_id: Int = 0,
    val min_score: Int = 0,
    val gift_list: List<RoomCrossPkGiftInfo>? = null,
    val show_public_msg: Boolean? = null,
    val show_crazy_anim: Boolean? = null
)
