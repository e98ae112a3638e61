/*
 * Zero-argument callable that calls retryLoadMore on the auction view model passed to the
 * constructor.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionRetryLoadMore(
    viewModel: AuctionRelationshipViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    AuctionRelationshipViewModel::class.java,
    "retryLoadMore",
    "retryLoadMore()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is that view model, so the cast holds, and arity 0 matches Function0.
     */
    override fun invoke() {
        (this.receiver as AuctionRelationshipViewModel).retryLoadMore()
    }
}
