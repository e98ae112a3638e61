/*
 * Sends one invite request for the non-null mids of the given users; a null list, or one with no
 * mids, sends nothing.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

internal val CloseFriendInviteHandler: (ArrayList<MentionUserJson>?) -> Unit = {
    val mids = it.orEmpty().mapNotNull { user -> user.mid }
    if (mids.isNotEmpty()) {
        IntimacyManager.requestInvite(mids)
    }
}
