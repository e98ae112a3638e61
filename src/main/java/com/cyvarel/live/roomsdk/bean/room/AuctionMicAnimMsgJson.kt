/*
 * Wraps a room id and a list of AuctionMicAnimMsg entries; both are nullable and must be passed.
 */
package com.cyvarel.live.roomsdk.bean.room

data class AuctionMicAnimMsgJson(
    var room_id: Long?,
    var animation_list: List<AuctionMicAnimMsg>?,
)
