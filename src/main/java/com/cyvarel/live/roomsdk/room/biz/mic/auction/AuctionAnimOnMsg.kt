/*
 * Forwards each auction-success message to the room animation queue under type code 601.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionSuccessJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

internal val AuctionAnimOnMsg = { it: RoomAuctionSuccessJson ->
    RoomAnimDispatch.enqueueMsg(601, it)
}
