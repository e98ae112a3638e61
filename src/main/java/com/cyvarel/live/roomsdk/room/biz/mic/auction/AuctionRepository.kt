package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp

/**
 * Suspending access to the auction server calls the auction views need.
 */
object AuctionRepository {

    /** A user's auction profile (relations won, value), or null when the request fails. */
    suspend fun getAuctionProfile(targetMid: Long): AuctionProfileResp? {
        return when (val result = ApiServiceUtil.gLiveRoomApi.roomAuctionProfile(targetMid).getResult()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }
}
