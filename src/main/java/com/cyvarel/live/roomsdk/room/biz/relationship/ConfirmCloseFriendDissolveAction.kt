/*
 * Zero-argument callback that forwards to the activity's close-friend dissolve confirmation step.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

private class ConfirmCloseFriendDissolveAction(
    private val receiver: PairRelationshipsActivity,
) : () -> Unit {
    override fun invoke() {
        receiver.confirmCloseFriendDissolve()
    }
}
