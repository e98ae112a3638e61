/*
 * Fetches an auction profile for a member from the live room API. On success the result goes to
 * AuctionProfileRespHandler, which renders the relation views; on failure it goes to
 * AuctionProfileErrorHandler, which shows a toast. Both handlers report to onProfileLoaded.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp

suspend fun renderAuctionProfileCoroutine(
    targetMid: Long,
    auctionRelation: View,
    auctionRootView: ConstraintLayout,
    fromWhere: String,
    isFull: Boolean,
    onClick: () -> Unit,
    hideWhenEmpty: Boolean,
    onAvatarClick: (MemberJson) -> Unit,
    onProfileLoaded: ((AuctionProfileResp?) -> Unit)?
) {
    // If roomAuctionProfile or getResult yields null, the safe calls stop the chain, and no
    // handler or callback runs.
    ApiServiceUtil.gLiveRoomApi.roomAuctionProfile(targetMid)?.getResult()
        ?.onSuccess(AuctionProfileRespHandler(
            targetMid, auctionRelation, auctionRootView, fromWhere, isFull,
            onClick, hideWhenEmpty, onAvatarClick, onProfileLoaded
        ))?.onError(AuctionProfileErrorHandler(onProfileLoaded))
}
