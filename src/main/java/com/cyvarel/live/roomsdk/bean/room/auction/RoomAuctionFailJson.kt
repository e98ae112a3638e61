/*
 * Wraps a single nullable MemberJson; equality and copy come from the data class.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomAuctionFailJson(
    val member: MemberJson?,
)
