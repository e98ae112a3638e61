/*
 * Callback with no arguments that opens the close-friend invitation through the activity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class CloseFriendOpenInvitation(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    override fun invoke() = activity.openCloseFriendInvitation()
}
