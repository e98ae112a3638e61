package com.cyvarel.live.roomsdk.bean.room.auction

/**
 * top3 may be null as well as empty; check both before indexing.
 */
data class RoomAuctionTopDataJson (
	val top3: List<RoomAuctionTop3Json>?
)
