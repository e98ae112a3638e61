package com.cyvarel.live.roomsdk.bean.acct

/**
 * The user's aristocracy rebate state from liveAristocracyInfo: whether coins can be taken back
 * today (backcoin_can 1) and how many come back daily, and the user's noble level (user_level;
 * rank_number 0 means no noble rank).
 */
data class AristocracyInfoJson(
    var backcoin_can: Int? = null,
    var daily_back: Long? = null,
    var user_level: UserLevel? = null
) {
    /** The user's noble rank. */
    data class UserLevel(
        var rank_number: Int? = null
    )
}
