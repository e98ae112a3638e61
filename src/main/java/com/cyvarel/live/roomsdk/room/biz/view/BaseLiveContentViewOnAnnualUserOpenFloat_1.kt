/*
 * Float callback that wraps annual user open data in a PushMsgJson and enqueues it on
 * RoomAnimDispatch under the captured type.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenMsgData
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

internal class BaseLiveContentViewOnAnnualUserOpenFloat_1(
    private val type: Int,
    private val data: String
) : Function1<AnnualUserOpenMsgData, Unit> {
    override fun invoke(floatMsg: AnnualUserOpenMsgData) {
        // No receipt or float info is passed here, unlike the announce card and auction float
        // paths.
        RoomAnimDispatch.enqueueMsg(
            type,
            PushMsgJson(
                type,
                annualUserOpenPushJson = floatMsg
            ),
            data
        )
    }

}
