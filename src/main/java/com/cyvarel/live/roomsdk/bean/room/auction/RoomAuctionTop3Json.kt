/*
 * Pairs a member with rank and value, each a nullable var defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomAuctionTop3Json (
	var member: MemberJson? = null,
	var rank: Long? = null,
	var value: Long? = null
)
