/*
 * Forwards each AnimBreakWhiteMsgJson unchanged to RoomAnimDispatch under type 214. It holds no
 * state, so calls do not depend on each other.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.AnimBreakWhiteMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

private data object BreakWhiteAnimHandler : (AnimBreakWhiteMsgJson) -> Unit {
    override fun invoke(msgJson: AnimBreakWhiteMsgJson) {
        RoomAnimDispatch.enqueueMsg(214, msgJson)
    }
}
