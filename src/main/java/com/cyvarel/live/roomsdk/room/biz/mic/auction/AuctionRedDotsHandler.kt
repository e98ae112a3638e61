/*
 * Pushes the red-dot count from a message to whichever of the two auction microphone views exist,
 * using 0 when the count is null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionRedDotsJson

internal val AuctionRedDotsHandler = { it: RoomAuctionRedDotsJson ->
    AuctionHelper.auctionMicrophoneParentView?.upDataRedDots(it.dots_num ?: 0)
    AuctionHelper.auctionMicrophoneParentResultView?.upDataRedDots(it.dots_num ?: 0)
}
