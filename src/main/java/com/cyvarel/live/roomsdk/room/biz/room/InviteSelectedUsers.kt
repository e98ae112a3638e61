/*
 * Collects the non-null mid values of the selected users and sends them together in a single
 * invite request.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

private  object InviteSelectedUsers : (ArrayList<MentionUserJson>?) -> Unit {
    override fun invoke(users: ArrayList<MentionUserJson>?) {
        val uids = ArrayList<Long>()
        if (!users.isNullOrEmpty()) {
            for (user in users) {
                val mid = user.mid
                if (mid != null) {
                    uids.add(mid)
                }
            }
        }
        // Null input, an empty list, or users whose mid values are all null end here, and no
        // request is made.
        if (uids.isNullOrEmpty()) {
            return
        }
        RoomShareManager.requestInvite(1,uids)
    }

}
