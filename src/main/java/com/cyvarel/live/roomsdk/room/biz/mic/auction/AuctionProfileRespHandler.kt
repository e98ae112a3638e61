/*
 * Success callback for the auction profile request. It hands the response and all stored view and
 * callback arguments to AuctionHelper.processAuctionProfile, then notifies the optional loaded
 * callback. Paired with AuctionProfileErrorHandler, the caller receives either a profile with
 * pairs or null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp

internal class AuctionProfileRespHandler(
    private val targetMid: Long,
    private val auctionRelation: View,
    private val auctionRootView: ConstraintLayout,
    private val fromWhere: String,
    private val isFull: Boolean,
    private val onClick: () -> Unit,
    private val hideWhenEmpty: Boolean,
    private val onAvatarClick: (MemberJson) -> Unit,
    private val onProfileLoaded: ((AuctionProfileResp?) -> Unit)?
) : (AuctionProfileResp) -> Unit {
    override fun invoke(respData: AuctionProfileResp) {
        // Rendering runs even when pair is empty or null, with hideWhenEmpty passed along. The
        // argument order must match processAuctionProfile's parameters.
        AuctionHelper.processAuctionProfile(
            respData, targetMid, auctionRelation, auctionRootView, fromWhere, isFull,
            onClick, hideWhenEmpty, onAvatarClick
        )
        // Report the profile only when it has relationship pairs, otherwise null
        onProfileLoaded?.invoke(respData.takeIf { !it.pair.isNullOrEmpty() })
    }
}
