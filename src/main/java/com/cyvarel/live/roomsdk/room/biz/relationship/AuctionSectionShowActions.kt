/*
 * Shows the auction action menu for a tapped relationship pair through the activity's coordinator,
 * using the auction view model's current UI state.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair

internal class AuctionSectionShowActions(
    private val activity: PairRelationshipsActivity,
) : (AuctionRelationshipPair) -> Unit {
    override fun invoke(pair: AuctionRelationshipPair) {
        // When no UI state value has been set yet, nothing is shown.
        activity.auctionViewModel.uiState.value?.let { state ->
            activity.auctionActionCoordinator.showActions(pair, state, false)
        }
    }
}
