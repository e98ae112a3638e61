package com.cyvarel.live.roomsdk.bean.room.auction

/**
 * Top3 may be null as well as empty; check both before indexing.
 */
data class RoomAuctionTopDataJson (
	val Top3: List<RoomAuctionTop3Json>?
)
