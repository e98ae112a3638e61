/*
 * Holds the gift, ids, count, receivers and signature for one deduction request.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class SpecialPackDeductRequestContext(
    val gift: GiftJson,
    val userId: Long,
    val roomId: Long,
    val cnt: Long,
    val toMids: List<Long>,
    val signature: String
)
