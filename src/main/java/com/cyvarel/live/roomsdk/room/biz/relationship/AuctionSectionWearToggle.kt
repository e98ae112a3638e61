/*
 * One-argument callable that forwards a Boolean to updateWear on the bound auction view model,
 * matching the updateWear(Z)V signature.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionWearToggle(
    viewModel: AuctionRelationshipViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    AuctionRelationshipViewModel::class.java,
    "updateWear",
    "updateWear(Z)V",
    0,
), Function1<Boolean, Any?> {
    /**
     * The flag is passed through as it is, with no check here against the current wear state.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as AuctionRelationshipViewModel).updateWear(p1)
    }
}
