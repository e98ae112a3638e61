/*
 * Same shape as Top3Charm: mid and score must be given, while member_info may be omitted.
 */
package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class Top3Rich(
    val member_info: MemberJson? = null,
    val mid: Long,
    val score: Long
)
