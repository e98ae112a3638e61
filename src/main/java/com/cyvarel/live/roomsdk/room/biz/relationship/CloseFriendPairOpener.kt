/*
 * One-argument callable that opens a close-friend pair by passing an
 * IntimacyRelationList.Relations to the activity's openPairRelationship.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import kotlin.jvm.internal.FunctionReferenceImpl

private class CloseFriendPairOpener(
    activity: AllRelationshipsActivity,
) : FunctionReferenceImpl(
    1,
    activity,
    AllRelationshipsActivity::class.java,
    "openPairRelationship",
    "openPairRelationship(Lcom/cyvarel/live/roomsdk/bean/intimacy/IntimacyRelationList\$Relations;)V",
    0,
), Function1<IntimacyRelationList.Relations, Any?> {
    /**
     * The signature string writes Relations with a dollar sign, because the JVM names a nested
     * class after its outer class that way.
     */
    override fun invoke(p1: IntimacyRelationList.Relations) {
        (this.receiver as AllRelationshipsActivity).openPairRelationship(p1)
    }
}
