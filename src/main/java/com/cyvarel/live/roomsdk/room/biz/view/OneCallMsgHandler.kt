/*
 * Turns each string of a 1v1 list, in order, into its own type-3 MsgJson. Each message carries the
 * string and the room user's annual-rights bubble and is added through view.addBulletMsg. An empty
 * list adds nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.UserInRoomJson

/**
 * 穿透类型为1v1 消息穿透处理
 */
internal class OneCallMsgHandler(private val view: BaseLiveContentView, private val userInRoomJson: UserInRoomJson) :
    (List<String>) -> Unit {
    override fun invoke(messages: List<String>) {
        messages.forEach { data ->
            val msg = MsgJson()
            msg.type = 3
            msg.oneCallMsg = data
            msg.bubble = userInRoomJson.annual_rights?.bubble
            view.addBulletMsg(3, msg)
        }
    }
}
