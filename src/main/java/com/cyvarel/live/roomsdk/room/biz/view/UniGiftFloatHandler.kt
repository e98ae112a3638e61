/*
 * Prepares a universal gift float message for the animation queue without any filtering. It stamps
 * the current room id, attaches gift data when checkSupport finds it, wraps the message in a
 * PushMsgJson and enqueues it with the captured type, data and receipt.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalGiftMsgJson
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatReceipt
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class UniGiftFloatHandler(
    private val type: Int,
    private val data: String,
    private val receipt: FloatReceipt,
) : Function2<FloatUniversalGiftMsgJson, FloatMessageInfo, Unit> {
    override fun invoke(floatMsg: FloatUniversalGiftMsgJson, info: FloatMessageInfo) {
        floatMsg.currentRoomId = RoomData.getRoomIdV3()
        checkSupport(floatMsg.gift_id)?.let { floatMsg.gift_json = it }
        // The message fills the thirteenth constructor slot, one after the slot used by the
        // activity float handler.
        val json = PushMsgJson(
            type, null, null, null, null, null,
            null, null, null, null, null, null, floatMsg, null, null, null, null, null, null
        )
        RoomAnimDispatch.enqueueMsg(type, json, data, receipt, info)
    }
}
