/*
 * Holds a priced close-friend upgrade, with the user's owned props and shortfall, ready to
 * execute.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

data class PairCloseFriendUpgradeQuote(
    val relationId: String,
    val mid: Long,
    val targetMid: Long,
    val nextLevel: Int,
    val requiredProps: Int,
    val ownedProps: Int,
    val purchaseCount: Int,
    val totalPrice: Long?,
)
