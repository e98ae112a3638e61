package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel

internal class AuctionSectionCollapse(
    private val viewModel: AuctionRelationshipViewModel,
) : () -> Unit {
    /**
     * Counterpart of AuctionSectionExpand; forwards straight to the same view model.
     */
    override fun invoke() = viewModel.collapse()
}
