/*
 * Callback that enqueues annual user open animation data on RoomAnimDispatch with the fixed type
 * 140 and the captured raw data string.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenAnimMsgData
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch

internal class BaseLiveContentViewOnAnnualUserOpenAnim_1(
    private val data: String
) : Function1<AnnualUserOpenAnimMsgData, Unit> {
    override fun invoke(msgJson: AnnualUserOpenAnimMsgData) {
        RoomAnimDispatch.enqueueMsg(
            140,
            msgJson,
            data
        )
    }

}
