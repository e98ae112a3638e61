/*
 * Mutable auction state holding a title, a top3 list, a pair and a member; building it with no
 * arguments sets status, user_total and wait_user_total to 0 and everything else to null.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RoomAuctionInfoJson(
    var auction_id: Long? = null,
    var status: Int? = 0,
    var stage: Int? = null,
    var title: RoomAuctionTitleJson? = null,
    var top3: List<RoomAuctionTop3Json>? = null,
    var user_total: Int? = 0,
    var wait_user_total: Int? = 0,
    var pair: RoomAuctionPairJson? = null,
    var user: MemberJson? = null
)
