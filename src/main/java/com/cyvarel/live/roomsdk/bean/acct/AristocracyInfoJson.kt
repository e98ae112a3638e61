package com.cyvarel.live.roomsdk.bean.acct

/**
 * The user's aristocracy rebate state from liveAristocracyInfo: whether coins can be taken back
 * today (backcoin_can 1) and how many come back daily.
 */
data class AristocracyInfoJson(
    var backcoin_can: Int? = null,
    var daily_back: Long? = null
)
