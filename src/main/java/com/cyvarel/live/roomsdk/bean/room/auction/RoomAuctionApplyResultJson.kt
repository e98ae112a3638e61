/*
 * Immutable result holder of a nullable Int res and Long target_mid.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionApplyResultJson(
    val res: Int?,
    val target_mid: Long?,
)
