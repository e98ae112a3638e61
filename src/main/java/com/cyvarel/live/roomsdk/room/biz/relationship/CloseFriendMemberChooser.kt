/*
 * A singleton callback that takes a chosen mention-user list and sends one invite request for
 * their member ids through IntimacyManager.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

internal object CloseFriendMemberChooser : (ArrayList<MentionUserJson>?) -> Unit {
    override fun invoke(list: ArrayList<MentionUserJson>?) {
        // A null list and null mid values are dropped, and an empty result skips the request
        // entirely.
        val memberIds = list.orEmpty().mapNotNull { it.mid }
        if (memberIds.isNotEmpty()) {
            IntimacyManager.requestInvite(memberIds)
        }
    }
}
