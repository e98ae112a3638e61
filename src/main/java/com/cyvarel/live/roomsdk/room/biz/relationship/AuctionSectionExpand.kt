/*
 * Zero-argument callable bound to an auction view model that expands the auction section through
 * the view model's expand method.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionExpand(
    viewModel: AuctionRelationshipViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    AuctionRelationshipViewModel::class.java,
    "expand",
    "expand()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is the view model given to the constructor; arity 0 in the super call matches
     * Function0.
     */
    override fun invoke() {
        (this.receiver as AuctionRelationshipViewModel).expand()
    }
}
