/*
 * Shows the action menu for a tapped auction pair by handing the pair and the auction view model's
 * current UI state to the activity's action coordinator.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipActionCoordinator
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUiState
import kotlin.jvm.internal.Lambda

private class AuctionSectionActionsShower(
    private val activity: AllRelationshipsActivity,
    ) : Lambda<Unit>(1), Function1<AuctionRelationshipPair, Unit> {
    override fun invoke(pair: AuctionRelationshipPair) {
        // If the view model has no state yet, a state built from isSelfPage alone is used, so
        // showActions never gets null.
        val state =
            activity.auctionViewModel.uiState.value
                ?: AuctionRelationshipUiState(
                    isSelf = activity.isSelfPage,
                )
        activity.auctionActionCoordinator.showActions(pair, state)
    }
}
