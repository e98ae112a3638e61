/*
 * Queues each fly danmu message on RoomAnimDispatch under the constructor type. The extra data
 * string goes along only when the type is 118.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

/*
 * Description: 飞屏弹幕
 */
private class FlyDanmuHandler(private val type: Int, private val data: String) : (MsgJson) -> Unit {
    override fun invoke(msgJson: MsgJson) {
        if (type == 118) {
            RoomAnimDispatch.enqueueMsg(type, msgJson, data)
        } else {
            RoomAnimDispatch.enqueueMsg(type, msgJson)
        }
    }
}
