package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel

internal class AuctionSectionExpand(
    private val viewModel: AuctionRelationshipViewModel,
) : () -> Unit {
    /**
     * Holds the view model directly, so it needs no activity reference.
     */
    override fun invoke() = viewModel.expand()
}
