/*
 * Holds one nullable red-dot count with no default value.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionRedDotsJson (
	val dots_num: Int?
)
