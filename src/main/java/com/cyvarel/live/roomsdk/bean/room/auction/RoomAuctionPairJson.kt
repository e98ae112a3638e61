/*
 * Mutable pair of nullable Long ids, both null when built without arguments.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionPairJson(
    var guest_mid: Long? = null,
    var winner_mid: Long? = null
)
