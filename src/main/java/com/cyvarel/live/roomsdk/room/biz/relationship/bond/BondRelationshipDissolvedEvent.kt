/*
 * Records which relationship was dissolved and the two member ids it joined.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import java.math.BigInteger

data class BondRelationshipDissolvedEvent(
    val relationshipId: BigInteger,
    val leftMid: Long,
    val rightMid: Long
) {
    /**
     * An id of zero or less never matches.
     */
    fun involves(mid: Long): Boolean = mid > 0L && setOf(leftMid, rightMid).contains(mid)
}
