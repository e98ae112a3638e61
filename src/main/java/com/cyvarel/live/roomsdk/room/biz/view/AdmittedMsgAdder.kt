/*
 * Passes each message of the list, in order, to LiveMsgManager.addMsg; a null list throws at the
 * !! assertion.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager

private object AdmittedMsgAdder : (List<MsgJson>?) -> Unit {
    override fun invoke(msgs: List<MsgJson>?) {
        for (msg in msgs!!) {
            LiveMsgManager.addMsg(msg)
        }
    }
}
