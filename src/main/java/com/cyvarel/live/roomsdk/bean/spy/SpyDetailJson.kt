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
    /**
     * The round: its stage (1 waiting, 8 over), seconds to the next stage, and the result
     * (SpyGameResult: 1 level, 2 spy win, 3 normal win).
     */
    data class Detail(
        val stage: Int? = null,
        val next_second: Int? = null,
        val is_undercover_winner: Int? = null
    )

    /**
     * The vote: its result, the players tied (flat_mid_list), the player voted out, and the votes
     * each target got (counter).
     */
    data class VoteDetail(
        val vote_result: Int? = null,
        val flat_mid_list: List<Long>? = null,
        val out_mid: Long? = null,
        val counter: List<Counter>? = null
    )

    /** The votes one target got: the target and the mids of the players who voted for it. */
    data class Counter(
        val target_mid: Long? = null,
        val mid: List<Long>? = null
    )
}
