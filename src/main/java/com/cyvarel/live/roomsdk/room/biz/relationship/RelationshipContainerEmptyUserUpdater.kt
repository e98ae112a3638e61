/*
 * A callback bound to one member id that forwards a fetched MemberJson to the activity's
 * empty-user update only when its id matches.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

internal class RelationshipContainerEmptyUserUpdater(
    private val emptyMid: Long,
    private val activity: AllRelationshipsActivity,
) : (MemberJson?) -> Unit {
    override fun invoke(json: MemberJson?) {
        // Null members and members with a different id are ignored without any update.
        json?.takeIf { it.id == emptyMid }?.let {
            activity.updateEmptyUser(emptyMid, it)
        }
    }
}
