/*
 * Numeric codes for the three auction stages, in the order they run.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

object AuctionEnum {

    const val STATUS_AUCTION_SELECT = 1 // 选择拍卖物阶段
    const val STATUS_AUCTION_START = 2 // 拍卖阶段
    const val STATUS_AUCTION_RESULT = 3 // 结束阶段
}
