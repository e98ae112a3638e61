/*
 * Applies a top-three bid update to the auction views. If the locally stored auction info looks
 * inconsistent, it reloads the room detail instead. The check reads only stored info, not the
 * incoming message, so with no info stored both values are 0 and the views are updated.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionTopDataJson
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager

internal val AuctionTopDataHandler = { it: RoomAuctionTopDataJson ->
    val limit = AuctionHelper.mRoomAuctionInfoJson?.top3?.getOrNull(0)?.value ?: 0L
    val oldMin = AuctionHelper.mRoomAuctionInfoJson?.title?.cost ?: 0L
    // Local top bid is below the starting cost: reload the room detail instead of updating the views
    if (limit < oldMin) {
        RoomHeartManager.getInstance().refreshDetail(false)
    } else {
        // Missing entries become null. For example, a two-item top3 clears the third slot before
        // upDataTopBoss redraws.
        AuctionHelper.auctionMicrophoneParentView?.let { view ->
            view.auctionBoss1 = it.top3?.getOrNull(0)
            view.auctionBoss2 = it.top3?.getOrNull(1)
            view.auctionBoss3 = it.top3?.getOrNull(2)
            view.upDataTopBoss()
        }
        AuctionHelper.auctionMicrophoneParentResultView?.upDataTopBoss(it)
    }
}
