/*
 * Float callback for an announce card. It wraps the card in a PushMsgJson of the same type and
 * enqueues it on RoomAnimDispatch.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.bean.room.AnnounceCardPushJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatReceipt

internal class BaseLiveContentViewOnAnnounceCardFloat_1(
    private val type: Int,
    private val data: String,
    private val receipt: FloatReceipt
) : Function2<AnnounceCardPushJson, FloatMessageInfo, Unit> {
    override fun invoke(floatMsg: AnnounceCardPushJson, info: FloatMessageInfo) {
        // The same type is used for the queue entry and the wrapped message, and it is passed
        // along with the captured raw data, the receipt and the float info.
        RoomAnimDispatch.enqueueMsg(
            type,
            PushMsgJson(
                type,
                announceCardPushJson = floatMsg
            ),
            data,
            receipt,
            info
        )
    }

}
