/*
 * Passes a tapped close-friend wall item straight to the activity's wall handler, with no
 * filtering or transformation.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendWallItem

internal class CloseFriendHandleWall(
    private val activity: PairRelationshipsActivity,
) : (PairCloseFriendWallItem) -> Unit {
    override fun invoke(p0: PairCloseFriendWallItem) = activity.handleCloseFriendWall(p0)
}
