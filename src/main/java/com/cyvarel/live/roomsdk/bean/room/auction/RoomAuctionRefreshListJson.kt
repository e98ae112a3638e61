/*
 * Carries one nullable scene string, which callers must null-check before use.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionRefreshListJson (
	val scene:String?
)
