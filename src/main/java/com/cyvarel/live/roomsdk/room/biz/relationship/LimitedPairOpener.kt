/*
 * One-argument callable that passes a QualifyRelation to openLimitedPairRelationships on the bound
 * activity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import kotlin.jvm.internal.FunctionReferenceImpl

private class LimitedPairOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "openLimitedPairRelationships",
    "openLimitedPairRelationships(Lcom/cyvarel/live/roomsdk/bean/intimacy/IntimacyLimiRelationList\$QualifyRelation;)V",
    0,
), Function1<IntimacyLimiRelationList.QualifyRelation, Any?> {
    /**
     * LimitedRelationCardOpener takes the same QualifyRelation type but calls
     * showLimitedRelationCard, so which callable a caller wires up decides which of the two
     * activity methods runs.
     */
    override fun invoke(p1: IntimacyLimiRelationList.QualifyRelation) {
        (this.receiver as AllRelationshipsActivity).openLimitedPairRelationships(p1)
    }
}
