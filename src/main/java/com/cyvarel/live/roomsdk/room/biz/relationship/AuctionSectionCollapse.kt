/*
 * Zero-argument callable that collapses the auction section by calling collapseAuctionSection on
 * the activity bound at construction.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.FunctionReferenceImpl

private class AuctionSectionCollapse(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    0,
    activity,
    AllRelationshipsActivity::class.java,
    "collapseAuctionSection",
    "collapseAuctionSection()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is that activity, so the cast holds.
     */
    override fun invoke() {
        (this.receiver as AllRelationshipsActivity).collapseAuctionSection()
    }
}
