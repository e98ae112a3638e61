/*
 * Pairs an optional member with an amount kept as a display string.
 */
package com.cyvarel.live.roomsdk.bean.recharge

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class FirstRechargeRewardBoughtRecord(
    val member: MemberJson? = null,
    val display_amount: String? = null,
)
