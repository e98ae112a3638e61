/*
 * Every field is a nullable var defaulting to null, so a no-argument constructor call works.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class RoomAuctionTitleJson (
	var background_color: String? = null,
	var category: Int? = null,
	var color: String? = null,
	var cost: Long? = null,
	var duration: Long? = null,
	var icon: String? = null,
	var id: Long? = null,
	var name: String? = null
)
