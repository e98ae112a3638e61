/*
 * One fan record keyed by mid, where only fansInfo may be omitted and defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class OnlyFansFansJson(
    val mid: Long,
    val fansInfo: MemberJson? = null,
    val days_since_start: Int,
    val left_time: Int,
    val type: Int,
    val is_expired: Boolean,
)
