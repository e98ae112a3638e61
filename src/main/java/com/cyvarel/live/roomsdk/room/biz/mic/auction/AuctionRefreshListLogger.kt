/*
 * Writes each auction refresh-list message to the debug log under the AuctionHelper tag and
 * changes no state.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionRefreshListJson
import com.cyvarel.live.util.log.HyLog

internal val AuctionRefreshListLogger = { it: RoomAuctionRefreshListJson ->
    HyLog.d("AuctionHelper", "AUCTION_REFRESH_LIST:[$it]", true)
}
