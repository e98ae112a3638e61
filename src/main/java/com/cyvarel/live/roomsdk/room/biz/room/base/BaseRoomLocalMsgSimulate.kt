/*
 * Sends each local message to the owning room instance as its type, data string and time.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.roomsdk.bean.room.LiveLocalMessage

class BaseRoomLocalMsgSimulate(private val owner: BaseRoomInstance) : RoomLocalMsgSimulate() {
    override fun enqueueMsg(message: LiveLocalMessage) {
        owner.onNewMsg(message.type, message.getDataString(), message.time)
    }
}
