/*
 * One-argument callable bound to the activity that opens a ring pair through openPairRelationship.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.ring.RingCp
import kotlin.jvm.internal.FunctionReferenceImpl

private class BondSectionPairOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "openPairRelationship",
    "openPairRelationship(Lcom/cyvarel/live/roomsdk/bean/ring/RingCp;)V",
    0,
), Function1<RingCp, Any?> {
    /**
     * The static type RingCp selects the overload named in the signature string, the same one the
     * bond item opener reaches through ringCp.
     */
    override fun invoke(p1: RingCp) {
        (this.receiver as AllRelationshipsActivity).openPairRelationship(p1)
    }
}
