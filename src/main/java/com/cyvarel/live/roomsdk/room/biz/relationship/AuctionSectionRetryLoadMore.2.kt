package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel

internal class AuctionSectionRetryLoadMore(
    private val viewModel: AuctionRelationshipViewModel,
) : () -> Unit {
    /**
     * Forwards the load-more retry to the auction view model, with no arguments.
     */
    override fun invoke() = viewModel.retryLoadMore()
}
