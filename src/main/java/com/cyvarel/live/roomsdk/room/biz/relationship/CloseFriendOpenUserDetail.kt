/*
 * Opens the close-friend user detail for a user id given directly as a Long.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class CloseFriendOpenUserDetail(
    private val activity: PairRelationshipsActivity,
) : (Long) -> Unit {
    override fun invoke(l: Long) = activity.openCloseFriendUserDetail(l)
}
