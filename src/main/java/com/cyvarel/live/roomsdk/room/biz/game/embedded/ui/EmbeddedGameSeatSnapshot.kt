/*
 * Seat assignment for an embedded game, used to resolve a user's role.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class EmbeddedGameSeatSnapshot(
    val participantUserIds: Set<Long> = emptySet(),
    val captainUserId: Long? = null,
    val readyUserIds: Set<Long> = emptySet(),
    val hasSeatData: Boolean = false,
) {
    fun roleOf(userId: Long): EmbeddedGameUserRole {
        // Without seat data, or for a zero or negative id, the role cannot be known.
        if (!hasSeatData || userId <= 0L) {
            return EmbeddedGameUserRole.UNKNOWN
        }
        return when {
            // The captain check runs first, so a captain who is also a participant still gets
            // CAPTAIN.
            userId == captainUserId -> EmbeddedGameUserRole.CAPTAIN
            participantUserIds.contains(userId) -> EmbeddedGameUserRole.PARTICIPANT
            else -> EmbeddedGameUserRole.OBSERVER
        }
    }
}
