/*
 * Singleton that forwards each universal activity animation message to the room animation queue
 * under type 114, with no filtering.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.AnimUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

internal object UniversalActivityAnimHandler : Function1<AnimUniversalActivityMsgJson, Unit> {
    override fun invoke(msgJson: AnimUniversalActivityMsgJson) {
        RoomAnimDispatch.enqueueMsg(114, msgJson)
    }
}
