/*
 * Wraps each PushMsgJson it receives in a new MsgJson with type 864 and passes it to
 * LiveMsgManager.addMsg.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager

/**
 * 宝箱推送发送
 */
private object BoxPushBulletHandler : (PushMsgJson) -> Unit {
    override fun invoke(pushMsg: PushMsgJson) {
        val msg = MsgJson()
        msg.type = 864
        msg.pushMsgJson = pushMsg
        LiveMsgManager.addMsg(msg)
    }
}
