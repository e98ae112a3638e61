package com.cyvarel.live.roomsdk.bean.spy

/**
 * The spy game's state in a room: the round (stage, seconds to the next stage, who won), the
 * players, and the last vote.
 */
data class SpyDetailJson(
    val detail: Detail? = null,
    val user_detail: List<SpyUserJson>? = null,
    val vote_detail: VoteDetail? = null
) {
    /** The round: its stage (1 waiting, 8 over), seconds to the next stage, and the winner side. */
    data class Detail(
        val stage: Int? = null,
        val next_second: Int? = null,
        val is_undercover_winner: Boolean? = null
    )

    /** The vote: its result, the players tied (flat_mid_list) and the player voted out. */
    data class VoteDetail(
        val vote_result: Int? = null,
        val flat_mid_list: List<Long>? = null,
        val out_mid: Long? = null
    )
}
