/*
 * Forwards a tapped member to the activity's close-friend user detail opener, passing only the
 * member's id.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

internal class AuctionSectionOpenUserDetail(
    private val activity: PairRelationshipsActivity,
) : (MemberJson) -> Unit {
    override fun invoke(user: MemberJson) = activity.openCloseFriendUserDetail(user.id)
}
