/*
 * Callback with no arguments that asks the activity to confirm the close-friend upgrade.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class CloseFriendConfirmUpgrade(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    override fun invoke() = activity.confirmCloseFriendUpgrade()
}
