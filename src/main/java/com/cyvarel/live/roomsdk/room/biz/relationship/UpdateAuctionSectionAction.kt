/*
 * Pushes an auction state's derived summary header, then the state itself, into the activity's
 * auction section adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUiState

private class UpdateAuctionSectionAction(
    private val activity: PairRelationshipsActivity,
    private val state: AuctionRelationshipUiState,
) : () -> Boolean {
    override fun invoke(): Boolean =
        activity.auctionSectionAdapter.submitPairSummaryHeader(
            activity.pairViewModel.auctionSummary(state)
        ) or
            /**
             * Non-short-circuit or: both submits always run, and the result is true if either
             * returns true.
             */
            activity.auctionSectionAdapter.submitState(state)

}
