package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

/**
 * A close-friend relationship that was dissolved between two members.
 */
internal data class CloseFriendRelationshipDissolvedEvent(
    val relationId: String,
    val leftMid: Long,
    val rightMid: Long,
) {
    /** Returns `true` when the supplied member participates in this dissolved relationship. */
    fun involves(mid: Long): Boolean {
        // Non-positive ids never match, even if they equal a stored mid.
        if (mid <= 0L) {
            return false
        }

        return mid in setOf(leftMid, rightMid)
    }
}
