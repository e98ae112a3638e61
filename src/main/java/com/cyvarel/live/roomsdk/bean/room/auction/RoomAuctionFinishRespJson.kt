/*
 * Immutable pair of nullable strings, tip and trace, with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionFinishRespJson(
    val tip: String?,
    val trace: String?,
)
