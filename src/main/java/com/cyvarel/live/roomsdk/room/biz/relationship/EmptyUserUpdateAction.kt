/*
 * Passes a member to the activity's empty-user update only when it is non-null and its id equals
 * the held emptyMid.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

private class EmptyUserUpdateAction(
    private val emptyMid: Long,
    private val activity: PairRelationshipsActivity,
) : (MemberJson?) -> Unit {
    override fun invoke(json: MemberJson?) {
        json?.takeIf { it.id == emptyMid }?.let { member ->
            activity.updateEmptyUser(emptyMid, member)
        }
    }
}
