/*
 * One-argument callable that forwards a tapped auction pair to the activity's openPairRelationship
 * overload that takes an AuctionRelationshipPair.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionPairRelationOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "openPairRelationship",
    "openPairRelationship(Lcom/cyvarel/live/roomsdk/bean/room/auction/AuctionRelationshipPair;)V",
    0,
), Function1<AuctionRelationshipPair, Any?> {
    /**
     * The signature string in the super call names this overload, because the activity also has
     * RingCp and close-friend Relations overloads.
     */
    override fun invoke(p1: AuctionRelationshipPair) {
        (this.receiver as AllRelationshipsActivity).openPairRelationship(p1)
    }
}
