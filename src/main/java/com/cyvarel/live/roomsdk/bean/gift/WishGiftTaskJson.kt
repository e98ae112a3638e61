/*
 * Holds an anchor id and round, plus day counts that default to zero rather than null.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class WishGiftTaskJson(
    var anchor_mid: Long? = null,
    var anchor_round: Int? = null,
    var days: Int = 0,
    var completed_days: Int = 0
)
