/*
 * Subclasses decide where a local message goes; enqueueBulletMsg wraps a MsgJson as type 802 with
 * the given or current time, then passes it to enqueueMsg.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.roomsdk.bean.room.LiveLocalMessage
import com.cyvarel.live.roomsdk.bean.room.MsgJson

/**
 * 允许 mock 本地聊天消息，仅本地生效
 */
abstract class RoomLocalMsgSimulate {
    abstract fun enqueueMsg(message: LiveLocalMessage)

    fun enqueueBulletMsg(
        msg: MsgJson,
        time: Long = System.currentTimeMillis(),
    ) {
        val m = LiveLocalMessage(802, msg, time)
        enqueueMsg(m)
    }
}
