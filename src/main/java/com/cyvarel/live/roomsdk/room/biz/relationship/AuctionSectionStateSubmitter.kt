/*
 * A deferred action that submits one auction UI state to the activity's auction section adapter
 * and returns that adapter's Boolean result.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUiState

internal class AuctionSectionStateSubmitter(
    private val activity: AllRelationshipsActivity,
    private val state: AuctionRelationshipUiState,
) : () -> Boolean {
    override fun invoke(): Boolean = activity.auctionSectionAdapter.submitState(state)
}
