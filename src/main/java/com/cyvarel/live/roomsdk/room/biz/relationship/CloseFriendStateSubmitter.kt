/*
 * A deferred action that submits a close-friend state to the activity's close-friend section
 * adapter and returns the adapter's Boolean result.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class CloseFriendStateSubmitter(
    private val activity: AllRelationshipsActivity,
    private val state: AllRelationshipsCloseFriendState,
) : () -> Boolean {
    override fun invoke(): Boolean = activity.closeFriendSectionAdapter.submitState(state)
}
