/*
 * Groups a member, auction id, next flag and title, each nullable without defaults.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomAuctionStartJson (
	val member: MemberJson?,
	val auction_id: Long?,
	val has_next: Boolean?,
	val title: String?
)
