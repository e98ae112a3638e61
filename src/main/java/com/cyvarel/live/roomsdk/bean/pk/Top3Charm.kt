/*
 * Pairs a required mid and score with optional member_info, which alone defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class Top3Charm(
    val member_info: MemberJson? = null,
    val mid: Long,
    val score: Long
)
