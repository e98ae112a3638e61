/*
 * Callback that passes a message to LiveMsgManager.addMsg; the !! makes a null message throw
 * NullPointerException instead.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager

internal object BaseLiveContentViewNiudanEntryAddMsg :
    Function1<MsgJson?, Unit> {
    override fun invoke(json: MsgJson?) {
        LiveMsgManager.addMsg(json!!)
    }

}
