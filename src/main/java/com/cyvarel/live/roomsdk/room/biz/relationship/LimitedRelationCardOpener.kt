/*
 * One-argument callable that passes a QualifyRelation to showLimitedRelationCard on the bound
 * activity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import kotlin.jvm.internal.FunctionReferenceImpl

private class LimitedRelationCardOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "showLimitedRelationCard",
    "showLimitedRelationCard(Lcom/cyvarel/live/roomsdk/bean/intimacy/IntimacyLimiRelationList\$QualifyRelation;)V",
    0,
), Function1<IntimacyLimiRelationList.QualifyRelation, Any?> {
    /**
     * LimitedPairOpener takes the same argument type but calls openLimitedPairRelationships, so
     * the two callables differ only in the activity method they reach.
     */
    override fun invoke(p1: IntimacyLimiRelationList.QualifyRelation) {
        (this.receiver as AllRelationshipsActivity).showLimitedRelationCard(p1)
    }
}
