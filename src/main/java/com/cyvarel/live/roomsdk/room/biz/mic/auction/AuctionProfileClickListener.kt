/*
 * Click callback that opens the auction relation screen for one member, using the root view's
 * context and the stored isFull flag.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

internal class AuctionProfileClickListener(
    private val auctionRootView: ConstraintLayout,
    private val targetMid: Long,
    private val isFull: Boolean
) : (View) -> Unit {
    override fun invoke(it: View) {
        AuctionHelper.openAuctionRelation(auctionRootView.context, targetMid, isFull)
    }
}
