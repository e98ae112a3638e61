/*
 * Zero-argument callback that makes the activity run its openCloseFriendDress step.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

private class OpenCloseFriendDressAction(
    private val receiver: PairRelationshipsActivity,
) : () -> Unit {
    override fun invoke() {
        receiver.openCloseFriendDress()
    }
}
